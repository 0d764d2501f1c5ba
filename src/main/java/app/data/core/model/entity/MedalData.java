/*
 * A user's medals and the title of their medal page.
 */
package app.data.core.model.entity;

import java.util.List;

public class MedalData {
    public String title;
    public List<Medal> medals;

    public String getTitle() {
        return title;
    }

    public List<Medal> getMedals() {
        return medals;
    }
}
