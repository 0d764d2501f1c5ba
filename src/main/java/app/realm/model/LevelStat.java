/*
 * A user's wealth or charm level; its level icon is "wealth_<level>" or "charm_<level>".
 */
package app.realm.model;

public class LevelStat {
    public int level;

    public int getLevel() {
        return level;
    }
}
