/*
 * An account's display settings: level_switch 1 shows level icons.
 */
package app.realm.model;

public class AccountConfig {
    public int level_switch;

    public int getLevelSwitch() {
        return level_switch;
    }
}
