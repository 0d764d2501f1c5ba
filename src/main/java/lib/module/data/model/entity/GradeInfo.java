/*
 * An account's grade display: level 1 shows level badges in user lists.
 */
package lib.module.data.model.entity;

public class GradeInfo {
    public int level;
}
