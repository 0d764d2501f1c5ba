/*
 * An icon the server names: name (a level icon's key, such as "charm_3"), its image and its type
 * ("1" real person, "2" self-checked, for a face check label).
 */
package com.rabbit.modellib.data.model;

public class IconInfo {
    public String name;
    public String iconUrl;
    public String type;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getType() {
        return type;
    }
}
