/*
 * A user's blog count, as shown on the mine tab.
 */
package app.realm.model;

public class BlogStats {
    public String blog_num;

    public String getBlogNum() {
        return blog_num;
    }
}
