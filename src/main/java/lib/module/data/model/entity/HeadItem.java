/*
 * One entry above the recent contacts: title, icon, text, unread count, a status badge and the
 * link it opens. Item type 1 is the hello entry.
 */
package lib.module.data.model.entity;

public class HeadItem {
    public String title;
    public String icon;
    public String desc;
    public String jumpUrl;
    public int status;
    public int unreadNum;
    public int itemType;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
