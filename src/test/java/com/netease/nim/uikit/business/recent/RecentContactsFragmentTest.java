/*
 * Tests the message tab of MainActivity. Recent contacts come from the IM service that feed fills,
 * and the tab shows them in a list with header entries and a top header view above it. Each test
 * clears the IM services and creates an account. open then logs in, builds MainActivity and finds
 * the fragment by its tab tag, so contacts must be fed before open to appear in the first load.
 * Contact tags route hello and official contacts to headers instead of the list.
 */
package com.netease.nim.uikit.business.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import android.widget.ScrollView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.P2PSessionActivity;
import com.netease.nim.uikit.business.session.activity.GreetChatActivity;
import com.netease.nim.uikit.business.session.activity.LookMeActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.telvinia.rehot.ScreenTestBase;
import com.telvinia.rehot.module.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.module.data.model.entity.HeadItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

public class RecentContactsFragmentTest extends ScreenTestBase {
    MainActivity activity;
    RecentContactsFragment tab;
    String me;

    @Before
    public void resetIm() {
        // The IM services are static, so clearing them stops contacts from one test leaking into
        // the next.
        NIMClient.services.clear();
        me = account("13800000040", "secret1");
    }

    static RecentContact contact(String id, long tag, int unread) {
        // Each message's text is a fixed prefix plus the contact's id, so the text can be checked
        // exactly per contact.
        RecentContact contact = new RecentContact(id, "m-" + id, MsgTypeEnum.text, "你好" + id, unread);
        contact.setTag(tag);
        return contact;
    }

    void feed(RecentContact... contacts) {
        for (RecentContact contact : contacts) {
            NIMClient.getService(MsgService.class).saveRecentContact(contact);
        }
    }

    void open() {
        login("13800000040", "secret1");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tab = (RecentContactsFragment) activity.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_MESSAGE);
    }

    static void notificationsOff() {
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications disabled, the tab shows its prompt to enable them.
        shadowOf(notifications).setNotificationsEnabled(false);
    }

    List<HeadItem> heads() {
        return tab.headView.headAdapter.getData();
    }

    @Test
    public void messageTabListsTheFedContactsAndTheNotifyPrompt() {
        feed(contact("a", 0, 1), contact("b", 0, 0));
        notificationsOff();
        open();
        assertEquals(2, tab.adapter.getItemCount());
        // The contact fed second is listed first, so the list does not keep the order in which
        // contacts were fed.
        assertEquals("b", tab.adapter.getItem(0).getContactId());
        assertEquals(View.GONE, tab.emptyBg.getVisibility());
        assertEquals(View.VISIBLE, tab.notify_ll.getVisibility());

        click(tab.getView().findViewById(R.id.open_notify_tv));
        // The open button goes to the system's notification settings for the app, and the close
        // button hides the prompt.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        click(tab.getView().findViewById(R.id.close_notify_iv));
        assertEquals(View.GONE, tab.notify_ll.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void onAPhoneTheHeadersScrollAwayAndTheLastConversationComesIntoView() {
        feed(contact("a", 0, 0), contact("b", 0, 0), contact("c", 0, 0), contact("d", 0, 0), contact("e", 0, 0), contact("f", 0, 0));
        notificationsOff();
        open();
        // The tab's root is a ScrollView, so the headers and the list scroll together as one page.
        ScrollView page = (ScrollView) tab.getView();
        View last = row(tab.recyclerView, 5);
        // Scrolling by the child's full height asks for the very bottom, and ScrollView clamps the
        // value to the furthest position it can reach.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        idle();
        Rect seen = new Rect();
        assertTrue(last.getGlobalVisibleRect(seen));
        // The visible part matching the row's full height means the sixth row is entirely on
        // screen, while the notify prompt has scrolled out of view.
        assertEquals(last.getHeight(), seen.height());
        assertFalse(tab.notify_ll.getGlobalVisibleRect(seen));
    }

    @Test
    public void emptyTabShowsTheHint() {
        open();
        assertEquals(0, tab.adapter.getItemCount());
        assertEquals(View.VISIBLE, tab.emptyBg.getVisibility());
    }

    @Test
    public void helloEntryComesFirstWithItsCountsOnceAndItsTapOpensGreetings() {
        feed(contact("h1", RecentContactsFragment.TAG_HELLO, 2), contact("h2", RecentContactsFragment.TAG_HELLO, 0),
                contact("h3", RecentContactsFragment.TAG_HELLO, 5), contact("a", 0, 0));
        open();
        assertEquals(2, heads().size());
        assertEquals(1, heads().get(0).getItemType());
        assertEquals("2人向你打招呼", heads().get(0).desc);
        // unreadNum adds up the unread counts of all three hello contacts: 2 + 0 + 5 = 7.
        assertEquals(7, heads().get(0).unreadNum);
        assertEquals("聊天室", heads().get(1).title);
        // Hello contacts leave the list, so only "a" remains in it.
        assertEquals(1, tab.adapter.getItemCount());

        // Setting the same data again still gives two entries, so the hello entry is not added a
        // second time.
        tab.headView.setNewData(new ArrayList<>(heads()));
        assertEquals(2, heads().size());

        click(row(tab.headView.rv_header, 0));
        assertEquals(GreetChatActivity.class, nextScreen(activity));
    }

    @Test
    public void aContactArrivingWhileMineIsShownAppearsWhenTheTabIsShownAgain() {
        open();
        // The contact is fed while the Mine tab is showing. It appears only after switching back,
        // so the list reloads when the tab is shown again.
        click(activity.findViewById(com.telvinia.rehot.R.id.tv_tab_mine));
        feed(contact("a", 0, 1));
        click(activity.findViewById(com.telvinia.rehot.R.id.tv_tab_message));
        assertEquals(1, tab.adapter.getItemCount());
    }

    @Test
    public void hiddenHelloIsNotAddedAndGreetingsStayInTheList() {
        // Setting helloHidden to 1 on the server's user record leaves only the chat room header,
        // and the hello contact stays in the ordinary list.
        server.users.get(me).put("helloHidden", 1);
        feed(contact("h1", RecentContactsFragment.TAG_HELLO, 1));
        open();
        assertEquals(1, heads().size());
        assertEquals("h1", tab.adapter.getItem(0).getContactId());
    }

    @Test
    public void chatRoomEntryIsCountedAndOpensItsRoom() {
        open();
        click(row(tab.headView.rv_header, 1));
        // EventTracker writes each event to the log under its tag, which is how ShadowLog can
        // count exactly one click event here.
        assertEquals(1, ShadowLog.getLogsForTag("EventTracker").size());
        assertEquals("MessagesList_ChatRoom_Click", ShadowLog.getLogsForTag("EventTracker").get(0).msg);
        // The tap resets the chat room entry's status to 0.
        assertEquals(0, heads().get(1).status);
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(P2PSessionActivity.class, shadowOf(room).getIntentClass());
        // The room is opened as a session whose account ends with " room".
        assertTrue(room.getStringExtra(P2PSessionActivity.EXTRA_ACCOUNT).endsWith(" room"));
    }

    @Test
    public void topHeaderDigestsMergeAndTaps() {
        RecContactsHeadTopView top = new RecContactsHeadTopView(RuntimeEnvironment.getApplication());
        NIMClient.getService(FriendService.class).muteList.add("muted");
        RecentContact muted = contact("muted", 0, 3);
        RecentContact unknown = new RecentContact("u", "m-u", MsgTypeEnum.custom, null, 4);
        // A muted contact's text gets its unread count in front. A custom message with no content
        // gets the fixed unknown label.
        assertEquals("[3条]你好muted", top.descOfMsg(muted));
        assertEquals("[未知]", top.descOfMsg(unknown));
        // upHeader is called before any data is set and must not fail.
        top.upHeader(new IMMessage("m-a", MsgStatusEnum.read));

        RecentContact a = contact("a", 0, 1);
        top.setNewData(Arrays.asList(a, contact("b", 0, 2)));
        assertEquals("你好a", top.tvMessage.getText().toString());
        RecentContact b2 = contact("b", 0, 6);
        // The update merges by contact id. b is replaced by b2 and c is ignored because it is not
        // already listed, so the unread total becomes 1 + 6 = 7.
        top.upDataHeaderData(Arrays.asList(b2, contact("c", 0, 1)));
        assertEquals(Arrays.asList(a, b2), top.headerInfoList);
        assertEquals(7, top.getUnReadNum());
        top.upHeader(new IMMessage("m-a", MsgStatusEnum.read));
        // A message whose id matches a's marks a as read.
        assertEquals(MsgStatusEnum.read, a.msgStatus);

        // The official contact is fed before open, so the top header's official entry has a
        // session to open.
        feed(contact("official", RecentContactsFragment.TAG_OFFICIAL, 1));
        open();
        click(tab.headTopView.findViewById(R.id.ll_official));
        assertEquals(P2PSessionActivity.class, nextScreen(activity));
        click(tab.headTopView.findViewById(R.id.ll_look));
        assertEquals(LookMeActivity.class, nextScreen(activity));
    }
}
