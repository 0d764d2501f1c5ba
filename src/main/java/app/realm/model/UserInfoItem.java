/*
 * One row of a user's profile details, such as 身高 and 170cm.
 */
package app.realm.model;

public class UserInfoItem {
    public String title;
    public String value;
}
