/*
 * One tag of a user's wants or interests.
 */
package app.realm.model;

public class LabelEntity {
    public String id;
    public String name;
}
