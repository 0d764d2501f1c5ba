/*
 * One blog post: its id and text.
 */
package app.model.blog;

public class BlogDetail {
    public String blogid;
    public String description;
}
