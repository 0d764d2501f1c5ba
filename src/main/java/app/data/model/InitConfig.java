/*
 * The server's start-up settings (SystemApi.init): the level icons, by name.
 */
package app.data.model;

import com.rabbit.modellib.data.model.IconInfo;

import java.util.List;

public class InitConfig {
    public List<IconInfo> level_icons;
}
