/*
 * The accessors that SearchTopMenu and its proxy share.
 */
package io.realm;

public interface SearchTopMenuRealmProxyInterface {
    String realmGet$title();

    void realmSet$title(String value);

    String realmGet$href();

    void realmSet$href(String value);
}
