/*
 * The mine tab's menu (SystemApi.getAndroidMenu), in rows: the header, the control view icons,
 * the banner and the function list.
 */
package app.data.model;

import app.data.core.store.entity.BannerItem;

import java.util.List;

public class AndroidMenu {
    public List<List<BannerItem>> menus;
}
