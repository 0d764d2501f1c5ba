/*
 * A gift a user received: its name, icon and how many.
 */
package app.data.model;

public class UserGift {
    public String name;
    public String icon;
    public int count;
}
