/*
 * The level icons the server names in its start-up settings, found by name ("wealth_3").
 */
package lib.module.data.helper;

import com.rabbit.modellib.data.model.IconInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IconCache {
    public static final IconCache instance = new IconCache();
    public final Map<String, IconInfo> icons = new HashMap<>();

    public static IconCache getInstance() {
        return instance;
    }

    public IconInfo getIcon(String name) {
        return icons.get(name);
    }

    public void put(List<IconInfo> list) {
        if (list != null) {
            for (IconInfo icon : list) {
                icons.put(icon.name, icon);
            }
        }
    }
}
