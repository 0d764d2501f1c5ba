/*
 * Callback contract with one no-argument method, onUpdate, for change notifications.
 */
package app.realm.cache;

public interface ChangeListener {
    void onUpdate();
}
