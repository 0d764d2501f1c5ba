/*
 * A page of blog posts (NearbyApi.getBlogs and getUserBlogs).
 */
package app.model.blog;

import java.util.List;

public class BlogListResult {
    public List<BlogDetail> blogs;
}
