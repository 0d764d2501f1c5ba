/*
 * One photo of a user's album.
 */
package app.data.core.model.entity;

public class Photo {
    public String url;

    public String getUrl() {
        return url;
    }
}
