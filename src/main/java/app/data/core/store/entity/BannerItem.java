/*
 * One entry of the mine tab's menu: a title, a subtitle, an image and the link it opens.
 */
package app.data.core.store.entity;

public class BannerItem {
    public String title;
    public String subtitle;
    public String image;
    public String target;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getTarget() {
        return target;
    }
}
