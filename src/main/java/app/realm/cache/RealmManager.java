/*
 * Sets up the stored data structure and moves it forward one version at a time, and also hands out
 * a second, lazily created instance. init calls Realm.b(context) and then builds a migration. The
 * migration's a method goes through a chain of if blocks. Each block adds fields or new types,
 * then advances oldVersion so that the next block matches in the same call. The file name,
 * SCHEMA_VERSION and the migration go to Realm.g in one configuration. getRealm does not use that
 * configuration and keeps its result in the static field.
 */
package app.realm.cache;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmManager {

    /**
     * Version sent with the configuration in init; the last migration block handles oldVersion 15,
     * one step below this value of 16.
     */
    public static final long SCHEMA_VERSION = 16;
    /**
     * Assigned only by getRealm on its first call and returned unchanged afterwards;
     * CacheManager.findUser and deleteUsers reach it through getRealm.
     */
    public static Realm realm;

    /**
     * The context is used only by Realm.b, which runs before the migration object and the
     * configuration are built.
     */
    public static void init(Context context) {
        Realm.b(context);

        // 逐版本升级数据库结构
        final RealmMigration migration = new RealmMigration() {
            // Runs the steps in ascending order within one call. Each block tests the current
            // oldVersion and, except the last, moves it forward, so a store at version 6 passes
            // through the blocks for 6, 7, 8 and so on up to 15. newVersion is never read, and
            // values below 2 match no block and change nothing.
            @Override
            public void a(DynamicRealm r, long oldVersion, long newVersion) {

                /**
                 * 获取管理Schema的管理对象.
                 */
                RealmSchema schema = r.m();

                // This step ends with oldVersion++, giving 3, which the next block accepts, so a
                // version-2 store also runs the Friend step.
                if (oldVersion == 2) {
                    /**
                     * 增量更新Schema, 在原有基础上添加自定义字段
                     */
                    final RealmObjectSchema initConfigSchema = schema.c("InitConfig");
                    // Each a call in these early steps sits behind a negated h test on the same
                    // field name, so it is reached only when h returns false.
                    if (!initConfigSchema.h("is_open_club")) {
                        initConfigSchema.a("is_open_club", String.class);
                    }


                    final RealmObjectSchema systemSettingsSchema = schema.c("SystemSettings");
                    if (!systemSettingsSchema.h("is_say_hello")) {
                        systemSettingsSchema.a("is_say_hello", String.class);
                    }

                    oldVersion++;
                }

                // Versions 3 and 4 share one step; 3 also arrives here from the version-2 block,
                // and both leave as 5.
                if (oldVersion == 3 || oldVersion == 4) {

                    /**
                     * 增量更新Schema, 在原有基础上添加自定义字段
                     */
                    final RealmObjectSchema friendSchema = schema.c("Friend");
                    if (!friendSchema.h("index_say_hello")) { // 是否有某个字段
                        friendSchema.a("index_say_hello", String.class); // 没有的话就添加
                    }

                    oldVersion = 5;
                }

                if (oldVersion == 5) {

                    /**
                     * 增量更新Schema, 在原有基础上添加自定义字段
                     */
                    final RealmObjectSchema userInfoSchema = schema.c("UserInfo");
                    if (!userInfoSchema.h("is_pay")) { // 是否有某个字段
                        userInfoSchema.a("is_pay", String.class); // 没有的话就添加
                    }

                    if (!userInfoSchema.h("index_say_hello")) { // 是否有某个字段
                        userInfoSchema.a("index_say_hello", String.class); // 没有的话就添加
                    }

                    if (!userInfoSchema.h("guardian_icon_url")) { // 是否有某个字段
                        // Passes schema.c("UserInfo_Guardian_Icon") instead of a class
                        // literal, linking UserInfo to another type rather than adding a string.
                        userInfoSchema.b("guardian_icon_url", schema.c("UserInfo_Guardian_Icon")); // 没有的话就添加
                    }


                    oldVersion = 6;
                }

                // Largest early step: besides new string fields, it creates UserTag, NoticeConfig,
                // InitConfig_ExtInfo and InitConfig_Beauty through schema.b and attaches them to
                // existing types.
                if (oldVersion == 6) {

                    /**
                     * 增量更新Schema, 在原有基础上添加自定义字段
                     * nickname_color, tags
                     */
                    final RealmObjectSchema friendSchema = schema.c("Friend");
                    if (!friendSchema.h("nickname_color")) {
                        friendSchema.a("nickname_color", String.class);
                    }

                    // userTagSchema is passed to both Friend and UserInfo below as user_tags, so
                    // one UserTag type serves both; it has to be built before either of those
                    // calls.
                    final RealmObjectSchema userTagSchema = schema.b("UserTag");
                    userTagSchema.a("tag", String.class);
                    userTagSchema.a("bg_color", String.class);

                    friendSchema.a("user_tags", userTagSchema);


                    final RealmObjectSchema userInfoSchema = schema.c("UserInfo");
                    if (!userInfoSchema.h("chat_rate_text")) {
                        userInfoSchema.a("chat_rate_text", String.class);
                    }

                    userInfoSchema.a("vip_tag", schema.c("IconInfo"));
                    userInfoSchema.a("user_tags", userTagSchema);


                    /*----------------BasicConfig---------------*/

                    final RealmObjectSchema noticeConfig = schema.b("NoticeConfig");
                    noticeConfig.a("is_show", String.class);
                    noticeConfig.a("msg_one", String.class);
                    noticeConfig.a("msg_two", String.class);


                    final RealmObjectSchema extInfoSchema = schema.b("InitConfig_ExtInfo");
                    extInfoSchema.a("notice_url", String.class);


                    final RealmObjectSchema beautySchema = schema.b("InitConfig_Beauty");
                    beautySchema.a("tisdkkey", String.class);
                    beautySchema.a("defaultSe", String.class);


                    // The three types built above reach InitConfig only through these b calls,
                    // each under its own field name; chat_btn and chat_notice are plain strings.
                    final RealmObjectSchema configSchema = schema.c("InitConfig");
                    configSchema.b("sys_notice", noticeConfig);
                    configSchema.b("ext_info", extInfoSchema);
                    configSchema.b("beauty", beautySchema);
                    configSchema.a("chat_btn", String.class);
                    configSchema.a("chat_notice", String.class);


                    oldVersion = 7L;
                }

                // Versions 7 and 8 each add a single string field to InitConfig and advance by
                // exactly one.
                if (oldVersion == 7) {
                    /**
                     * face_analyze
                     */
                    final RealmObjectSchema configSchema = schema.c("InitConfig");
                    configSchema.a("face_analyze", String.class);

                    oldVersion = 8;

                }

                if (oldVersion == 8) {
                    /**
                     * hangup_not_income
                     */
                    final RealmObjectSchema configSchema = schema.c("InitConfig");
                    configSchema.a("hangup_not_income", String.class);

                    oldVersion = 9;
                }


                // Extends DynamicInfo, LabelInfo, MenuEntity, UserInfo_Guardstat, UserInfo, Friend
                // and InitConfig_Tab, and builds UserVerifyTagEntity, UserVerifyEntity,
                // LabelEntity and UserExtension.
                if (oldVersion == 9) {

                    /**
                     * 动态接口新增字段
                     */
                    final RealmObjectSchema feedSchema = schema.c("DynamicInfo");
                    feedSchema.a("total", String.class);

                    /**
                     * 面板小标签
                     */
                    final RealmObjectSchema tipsSchema = schema.c("LabelInfo");
                    tipsSchema.a("copy", String.class);

                    /**
                     * menu表新增字段
                     */
                    final RealmObjectSchema menuSchema = schema.c("MenuEntity");
                    menuSchema.a("id", String.class);
                    menuSchema.a("img_src", String.class);
                    menuSchema.a("img_link", String.class);
                    menuSchema.a("btn", String.class);

                    /**
                     * 用户详情新增关注数与粉丝数
                     */
                    final RealmObjectSchema guardstatSchema = schema.c("UserInfo_Guardstat");
                    guardstatSchema.a("follows", String.class);
                    guardstatSchema.a("funs", String.class);

                    /**
                     * 用户详情认证信息
                     */
                    final RealmObjectSchema verifyTagSchema = schema.b("UserVerifyTagEntity");
                    // Build order matters: verifyTagSchema has to exist before it is passed into
                    // UserVerifyEntity as tag, and labelEntitySchema before UserExtension takes it
                    // twice, for expects and hobby.
                    verifyTagSchema.a("url", String.class);
                    verifyTagSchema.a("desc", String.class);
                    verifyTagSchema.a("w", int.class);
                    verifyTagSchema.a("h", int.class);

                    final RealmObjectSchema verifyEntitySchema = schema.b("UserVerifyEntity");
                    verifyEntitySchema.a("target", String.class);
                    verifyEntitySchema.a("tag", verifyTagSchema);

                    final RealmObjectSchema labelEntitySchema = schema.b("LabelEntity");
                    labelEntitySchema.a("id", String.class);
                    labelEntitySchema.a("name", String.class);


                    /**
                     * 新增extension用户扩展字段对象
                     */
                    final RealmObjectSchema extensionSchema = schema.b("UserExtension");
                    extensionSchema.a("height", String.class);
                    extensionSchema.a("weight", String.class);
                    extensionSchema.a("profession", String.class);
                    extensionSchema.a("expects", labelEntitySchema);
                    extensionSchema.a("hobby", labelEntitySchema);

                    /**
                     * 用户详情新增字段
                     */
                    final RealmObjectSchema userInfoSchema = schema.c("UserInfo");
                    // UserInfo links to the two types built just above with b, then gains
                    // constellation as a string and online as an int.
                    userInfoSchema.b("extension", extensionSchema);
                    userInfoSchema.b("userVerifyEntity", verifyEntitySchema);
                    userInfoSchema.a("constellation", String.class);
                    userInfoSchema.a("online", int.class);

                    /**
                     * 关注列表新增字段
                     */
                    final RealmObjectSchema friendSchema = schema.c("Friend");
                    friendSchema.a("update_time", String.class);
                    friendSchema.a("extend_attr", String.class);

                    /**
                     * 底部导航栏新增参数
                     */
                    final RealmObjectSchema tabSchema = schema.c("InitConfig_Tab");
                    tabSchema.a("style", String.class);

                    oldVersion = 10;
                }

                // Versions 10 and 11 each add one string to UserInfo, first we_chat_status and
                // then we_chat.
                if (oldVersion == 10) {
                    /**
                     * 微信状态
                     */
                    final RealmObjectSchema userInfoSchema = schema.c("UserInfo");
                    userInfoSchema.a("we_chat_status", String.class);

                    oldVersion = 11;
                }

                if (oldVersion == 11) {
                    /**
                     * 微信号
                     */
                    final RealmObjectSchema userInfoSchema = schema.c("UserInfo");
                    userInfoSchema.a("we_chat", String.class);

                    oldVersion = 12;
                }

                // Creates InitConfig_Screenshot with six string fields and links it into
                // InitConfig_Config, not InitConfig, under screenshot.
                if (oldVersion == 12) {
                    /**
                     * 截屏
                     */
                    final RealmObjectSchema screenshotSchema = schema.b("InitConfig_Screenshot");
                    screenshotSchema.a("status", String.class);
                    screenshotSchema.a("before", String.class);
                    screenshotSchema.a("frequency_before", String.class);
                    screenshotSchema.a("frequency", String.class);
                    screenshotSchema.a("no_reporting", String.class);
                    screenshotSchema.a("addr", String.class);

                    final RealmObjectSchema configSchema = schema.c("InitConfig_Config");
                    configSchema.b("screenshot", screenshotSchema);

                    oldVersion = 13;
                }

                // UserInfo receives ip_address.
                if (oldVersion == 13) {
                    /**
                     * ip_address
                     */
                    final RealmObjectSchema userInfoSchema = schema.c("UserInfo");
                    userInfoSchema.a("ip_address", String.class);

                    oldVersion = 14;
                }

                if (oldVersion == 14) {
                    /**
                     * grade_show
                     */
                    final RealmObjectSchema configSchema = schema.c("InitConfig_Config");
                    configSchema.a("grade_show", int.class);

                    oldVersion = 15;
                }

                // This is the final step and the only one that leaves oldVersion unchanged, so no
                // later block in this method can follow on from it. It builds a chain:
                // SearchTopMenuIcon goes into SearchTopMenu as icon, SearchTopMenu into
                // InitConfig_SearchTopMenu as menu, and that into InitConfig_Config as
                // search_top_menu. Each inner type is created before the outer call that takes it.
                if (oldVersion == 15) {

                    /**
                     * 顶部快捷菜单按钮
                     */
                    final RealmObjectSchema topMenuSchema = schema.b("InitConfig_SearchTopMenu");
                    topMenuSchema.a("status", String.class);

                    final RealmObjectSchema topMenuItemSchema = schema.b("SearchTopMenu");
                    topMenuItemSchema.a("title", String.class);
                    topMenuItemSchema.a("href", String.class);

                    final RealmObjectSchema topMenuItemIconSchema = schema.b("SearchTopMenuIcon");
                    topMenuItemIconSchema.a("url", String.class);
                    topMenuItemIconSchema.a("w", int.class);
                    topMenuItemIconSchema.a("h", int.class);

                    topMenuItemSchema.b("icon", topMenuItemIconSchema);

                    topMenuSchema.a("menu", topMenuItemSchema);

                    final RealmObjectSchema schemaInfo = schema.c("InitConfig_Config");
                    schemaInfo.b("search_top_menu", topMenuSchema);

                }

            }
        };

        // The migration is only handed over here; its a method is never called directly anywhere
        // in this code.
        Realm.g(new RealmConfiguration.Builder()
                .b("rabbit.realm") // db名称
                .a(SCHEMA_VERSION) // 版本号
                .a(migration)
                .a());
    }

    /**
     * Builds on the first call from its own file name plus a d() step that init's builder lacks,
     * with no version or migration, and never passes through Realm.g.
     */
    public static Realm getRealm() {
        if (realm == null) {
            // 内存数据库
            realm = Realm.d(new RealmConfiguration.Builder()
                    .b("inMem.realm")
                    .d()
                    .a());
        }
        return realm;
    }

}
