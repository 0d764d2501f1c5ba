/*
 * The server's start-up settings (SystemApi.init): the level icons, by name, and the entries above
 * the recent contacts.
 */
package app.data.model;

import com.rabbit.modellib.data.model.IconInfo;

import lib.module.data.model.entity.HeadItem;

import java.util.List;

public class InitConfig {
    public List<IconInfo> level_icons;
    public List<HeadItem> msg_heads;
}
