/*
 * One medal a user holds: its name and icon.
 */
package app.data.core.model.entity;

public class Medal {
    public String name;
    public String icon;
}
