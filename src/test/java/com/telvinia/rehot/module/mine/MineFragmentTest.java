/*
 * Checks the mine tab of the main screen for a logged-in stub user. newUser seeds account
 * 13800000020, and tests then edit its user and account maps; open logs in and builds
 * MainActivity, so every edit must come before open. The fragment is looked up by
 * MainActivity.TAB_MINE once the looper has run. Its fields are compared with the seeded values,
 * while other tests change server.menu or read server.settings and the next started screen.
 */
package com.telvinia.rehot.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.telvinia.rehot.R;
import com.telvinia.rehot.ScreenTestBase;
import com.telvinia.rehot.module.blogs.BlogMineActivity;
import com.telvinia.rehot.module.main.MainActivity;
import com.telvinia.rehot.module.web.WebPageActivity;
import com.telvinia.rehot.ui.activity.UserEditInfoActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MineFragmentTest extends ScreenTestBase {
    MainActivity activity;
    MineFragment mine;

    /** Logs in as a new user of the given gender and opens the main screen on the mine tab. */
    Map<String, Object> user;
    /**
     * The server's account map for the seeded user. Coins, charm_value, noble and level_switch are
     * set here, while profile fields such as gender and city go in user.
     */
    Map<String, Object> account;

    void newUser(int gender) {
        String id = account("13800000020", "secret1");
        user = server.users.get(id);
        account = server.accounts.get(id);
        user.put("gender", gender);
        user.put("nickname", "小明");
    }

    /**
     * This can be called again after the maps are edited: it logs in afresh and builds a new
     * MainActivity, which replaces both activity and mine.
     */
    void open() {
        login("13800000020", "secret1");
        openMain();
    }

    void openMain() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The lookup runs after idle, so the fragment has been added and filled from the server's
        // answers.
        mine = (MineFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_MINE);
    }

    @Test
    public void manSeesHisHeaderAndCoinText() {
        newUser(1);
        account.put("coins", 5);
        ((Map<String, Object>) user.get("userstats")).put("fans_num", "9");
        open();
        assertEquals("小明", mine.tvName.getText().toString());
        assertEquals("ID：" + user.get("userid"), mine.tvId.getText().toString());
        // Nothing in this test sets age or location, so these values come from the stub user as
        // the server created it.
        assertEquals("18", mine.tv_age.getText().toString());
        assertEquals("9", mine.tv_fans_num.getText().toString());
        assertEquals("未知", mine.tv_location.getText().toString());
        assertEquals("5金币", mine.coin_num_tv.getText().toString());
        // For gender 1 the earnings label stays hidden and the coin row shows coins; for gender 2
        // the same row shows the charm value instead.
        assertEquals(View.GONE, mine.rl_earning_label.getVisibility());
        assertEquals("未开通", mine.iv_nobel.getText().toString());
        assertEquals("说一说独一无二的你...", mine.tv_signature.getText().toString());
    }

    @Test
    public void womanSeesHerCharmAndSpeedLabel() {
        newUser(2);
        account.put("charm_value", 7);
        account.put("noble", "伯爵");
        user.put("city", "杭州");
        open();
        assertEquals("7魅力值", mine.coin_num_tv.getText().toString());
        assertEquals("无加速", mine.tv_earning_label.getText().toString());
        assertEquals(View.VISIBLE, mine.rl_earning_label.getVisibility());
        assertEquals("伯爵", mine.iv_nobel.getText().toString());
        assertEquals("杭州", mine.tv_location.getText().toString());
    }

    @Test
    public void levelIconOnlyWithTheSwitchOnAndFaceLabelOpensThePopup() {
        newUser(1);
        Map<String, Object> label = new java.util.HashMap<>();
        label.put("type", "1");
        user.put("label_icons", Collections.singletonList(label));
        open();
        // With only a face label and the level switch off, one icon is shown. Turning level_switch
        // on and reopening adds the level icon, which makes two.
        assertEquals(1, mine.ll_label.getChildCount());
        mine.ll_label.getChildAt(0).performClick();
        assertTrue(mine.faceDialog.isShowing());
        assertEquals("该用户已通过真人认证",
                ((TextView) mine.faceDialog.getContentView().findViewById(R.id.content_tv)).getText().toString());

        account.put("level_switch", 1);
        open();
        assertEquals(2, mine.ll_label.getChildCount());
    }

    @Test
    public void menuRowsFillTitleBannerAndFunctionsAndABannerTapOpensItsItem() {
        newUser(1);
        open();
        assertEquals("我的金币", mine.coin_title.getText().toString());
        assertEquals("去充值", mine.charge_tv.getText().toString());
        assertEquals("贵族特权", mine.iv_nobel_title.getText().toString());
        assertEquals(View.VISIBLE, mine.bannerView.getVisibility());
        // The default menu fills the title row, the banner and a one-item function list, and
        // tapping the banner's first child opens the web page screen.
        assertEquals(1, mine.function_rv.getAdapter().getItemCount());

        click(mine.bannerView.getChildAt(0));
        assertEquals(WebPageActivity.class, nextScreen(activity));
    }

    @Test
    public void shortMenuLeavesTheRestAlone() {
        newUser(1);
        // Keeping only the first two menu entries still fills the titles, but the banner stays
        // hidden and function_rv gets no adapter.
        server.menu = server.menu.subList(0, 2);
        open();
        assertEquals("我的金币", mine.coin_title.getText().toString());
        assertEquals(View.GONE, mine.bannerView.getVisibility());
        assertNull(mine.function_rv.getAdapter());
    }

    @Test
    public void menuAnsweredWithoutAUserStillFillsBannerAndFunctions() {
        // There is no login here, so controlView stays null, yet the menu answer still fills the
        // function list.
        openMain();
        assertNull(mine.controlView);
        assertEquals(1, mine.function_rv.getAdapter().getItemCount());
    }

    @Test
    public void callSwitchSendsTheOtherStatus() {
        newUser(2);
        open();
        click(mine.getView().findViewById(R.id.call_switch));
        assertEquals("设置成功", toast());
        // For this gender 2 user the first tap stores callaccept 2 and the second stores 1, so
        // each tap sends the status opposite the current one.
        assertEquals(2, server.settings.get(user.get("userid")).get("callaccept"));
        click(mine.getView().findViewById(R.id.call_switch));
        assertEquals(1, server.settings.get(user.get("userid")).get("callaccept"));
    }

    @Test
    public void clicksOpenTheirScreens() {
        newUser(1);
        open();
        // ids and screens pair up by index. nextScreen consumes each started screen, so each check
        // sees only the screen opened by the latest tap.
        int[] ids = {R.id.tv_arrow_right, R.id.iv_setting, R.id.blog_ll, R.id.btn_guard_me};
        Class<?>[] screens = {UserEditInfoActivity.class, SettingsActivity.class, BlogMineActivity.class, WebPageActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(mine.getView().findViewById(ids[i]));
            assertEquals(screens[i], nextScreen(activity));
        }
    }
}
