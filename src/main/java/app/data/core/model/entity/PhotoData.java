/*
 * A user's album.
 */
package app.data.core.model.entity;

import java.util.List;

/**
 * Holds an album's photo list; getPhotos returns that list itself.
 */
public class PhotoData {
    public List<Photo> photos;

    public List<Photo> getPhotos() {
        return photos;
    }
}
