/*
 * Screen tests for the list of users who viewed me and for the call record list, run against
 * ScreenTestBase's stub server. lookMe creates an owner and a viewer, has the viewer fetch the
 * owner's brief profile, logs back in as the owner, loads the owner's account info including its
 * grade, and caches a charm icon before building the screen. The tests then check a row's name,
 * colour, badges and where a tap leads.
 */
package com.netease.nim.uikit.business.msg.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.data.core.api.AccountApi;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.CallRecordActivity;
import com.netease.nim.uikit.business.session.activity.LookMeActivity;
import com.rabbit.modellib.data.model.IconInfo;
import com.telvinia.rehot.ScreenTestBase;
import com.telvinia.rehot.module.home.UserProfileActivity;

import java.util.Collections;

import lib.model.data.manager.UserManager;
import lib.module.data.helper.IconCache;

import media.VideoHostActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ViewerAndCallListsTest extends ScreenTestBase {

    LookMeActivity lookMe(int grade) {
        // account returns the new user's id, which is also the key into the server's users and
        // accounts maps.
        String me = account("13800000050", "secret1");
        String viewer = account("13800000051", "secret1");
        server.users.get(viewer).put("nickname", "小红");
        server.users.get(viewer).put("gender", 2);
        // The owner's grade decides whether badges show: 1 shows one label, and 0 shows none.
        server.accounts.get(me).put("grade", grade);
        login("13800000051", "secret1");
        // This fetch is made while logged in as the viewer, and it is the visit that the owner's
        // list later shows.
        UserManager.api().getUserInfoBrief(me, null).blockingGet();
        login("13800000050", "secret1");
        // The account info, including its grade, must be loaded before the screen is built, and
        // idle lets that asynchronous load finish.
        AccountApi.requestAccountInfo().subscribe();
        idle();
        IconInfo icon = new IconInfo();
        icon.name = "charm_1";
        // With charm_1 in IconCache, the badge lookup has an icon to find, and the graded row
        // expects exactly one label child.
        IconCache.getInstance().put(Collections.singletonList(icon));
        LookMeActivity activity = Robolectric.buildActivity(LookMeActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void viewerRowWithBadgeOpensTheirProfile() {
        LookMeActivity activity = lookMe(1);
        assertEquals(1, activity.adapter.getItemCount());
        android.view.View row = row(activity.findViewById(R.id.rv_list), 0);
        assertEquals("小红", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(0xFFFF428E, ((TextView) row.findViewById(R.id.tv_age)).getCurrentTextColor());
        assertEquals(1, ((LinearLayout) row.findViewById(R.id.ll_label)).getChildCount());

        click(row);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile opens with the viewer's id, which the server maps from the viewer's phone
        // number.
        assertEquals(server.phones.get("13800000051"), profile.getStringExtra(UserProfileActivity.EXTRA_USER_ID));
    }

    @Test
    public void viewerRowWithoutGradeHasNoBadge() {
        LookMeActivity activity = lookMe(0);
        android.view.View row = row(activity.findViewById(R.id.rv_list), 0);
        assertEquals(0, ((LinearLayout) row.findViewById(R.id.ll_label)).getChildCount());
    }

    @Test
    public void callRecordRowsCallTheirUserAgain() {
        account("13800000052", "secret1");
        String other = account("13800000053", "secret1");
        server.users.get(other).put("nickname", "阿强");
        login("13800000052", "secret1");
        CallRecordActivity activity = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        idle();
        // No call has been recorded yet, so the list starts empty.
        assertEquals(0, activity.list.getAdapter().getItemCount());

        server.recordCall(server.phones.get("13800000052"), other);
        // After a call is recorded, a new screen is built so the list is loaded again and includes
        // it.
        activity = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        idle();
        android.view.View row = row(activity.list, 0);
        assertEquals("阿强", ((TextView) row.findViewById(R.id.user_name_tv)).getText().toString());
        assertEquals("视频通话", ((TextView) row.findViewById(R.id.type_tv)).getText().toString());

        click(row);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoHostActivity.class.getName(), call.getComponent().getClassName());
        // The stub now holds two calls for the other user: the one recorded by the test and the
        // one the tap started.
        assertEquals(2, server.calls.get(other).size());
    }
}
