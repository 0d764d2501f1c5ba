/*
 * A user's profile as the server gives it: who they are (userid, username as the shown id,
 * nickname, avatar, gender 1 for a man, age, city, signature), their counts, wealth and charm
 * levels, their label and medal icons, and their profile: album, medals, tags and detail rows.
 * Stored by CacheManager as the logged-in profile.
 */
package app.realm.model;

import app.data.core.model.entity.MedalData;
import app.data.core.model.entity.PhotoData;
import app.data.core.store.entity.UserStats;

import com.rabbit.modellib.data.model.IconInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class UserInfo extends RealmObject {
    public String userid;
    public String username;
    public String nickname;
    public String avatar;
    public int gender;
    public int age;
    public String city;
    public String signtext;
    public int status;
    /** 1 hides the hello entry above the user's recent contacts. */
    public int helloHidden;
    public UserStats userstats;
    public BlogStats blogstats;
    public LevelStat wealth;
    public LevelStat charm;
    public RealmList<IconInfo> label_icons;
    public RealmList<IconInfo> medal_icons;
    public PhotoData photo_data;
    public MedalData medal_data;
    public TagData tag_data;
    public RealmList<UserInfoItem> info_list;

    public PhotoData getPhotoData() {
        return photo_data;
    }

    public MedalData getMedalData() {
        return medal_data;
    }

    public TagData getTagData() {
        return tag_data;
    }

    public RealmList<UserInfoItem> getInfoList() {
        return info_list;
    }

    public int getLoginStatus() {
        return status;
    }

    public int getGender() {
        return gender;
    }

    public String getUserId() {
        return userid;
    }

    public String getDisplayId() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getSignText() {
        return signtext;
    }

    public UserStats getUserStats() {
        return userstats;
    }

    public BlogStats getBlogStats() {
        return blogstats;
    }

    public LevelStat getWealth() {
        return wealth;
    }

    public LevelStat getCharm() {
        return charm;
    }

    public RealmList<IconInfo> getLabelIcons() {
        return label_icons;
    }

    public RealmList<IconInfo> getMedalIcons() {
        return medal_icons;
    }

    /** Removes this profile from the store. */
    public void cascadeDelete() {
        deleteFromRealm();
    }
}
