/*
 * A listed user's wealth or charm level.
 */
package lib.module.data.model.entity;

public class LevelInfo {
    public int value;
}
