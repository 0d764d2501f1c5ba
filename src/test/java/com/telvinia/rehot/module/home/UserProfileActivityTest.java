/*
 * Drives the user profile screen against the stub server. Each test seeds a user, and sometimes
 * gifts, in the server's maps, then opens the screen for that id and lets the main looper deliver
 * the answers before checking FriendInfoView's fields. The paging tests call the gift adapter's
 * load-more listener directly and compare the size of server.received before and after, which
 * shows whether a page was requested. The rebinding test calls bindUserInfo and showGifts on an
 * open view with data fetched from the same server.
 */
package com.telvinia.rehot.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.data.model.UserGift;

import com.telvinia.rehot.ScreenTestBase;
import com.telvinia.rehot.module.mine.ManagePhotoActivity;
import com.telvinia.rehot.module.mine.PhotoViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.model.data.manager.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserProfileActivityTest extends ScreenTestBase {

    /**
     * Builds a map from alternating key and value arguments. Keys must be Strings, and an odd
     * argument count throws ArrayIndexOutOfBoundsException when the last key is read.
     */
    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /**
     * Seeds account 13800000030 with gender 2, three photos whose middle one has an empty url, two
     * medals, one want tag, two interest tags and one info row. The photo test depends on that
     * empty url.
     */
    String userWithProfile() {
        String id = account("13800000030", "secret1");
        Map<String, Object> user = server.users.get(id);
        user.put("gender", 2);
        user.put("photo_data", map("photos", Arrays.asList(map("url", "/p/1.png"), map("url", ""), map("url", "/p/3.png"))));
        user.put("medal_data", map("title", "勋章墙", "medals", Arrays.asList(map("name", "新人"), map("name", "达人"))));
        user.put("tag_data", map("wants", Arrays.asList(map("name", "旅行")), "interests", Arrays.asList(map("name", "音乐"), map("name", "电影"))));
        user.put("info_list", Arrays.asList(map("title", "身高", "value", "165cm")));
        return id;
    }

    /**
     * Gives the user count identical gifts, each with count 2, and replaces any list stored
     * earlier for that id.
     */
    void gifts(String id, int count) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(map("name", "花", "count", 2));
        }
        server.gifts.put(id, list);
    }

    FriendInfoView open(String id) {
        Intent intent = new Intent().putExtra(UserProfileActivity.EXTRA_USER_ID, id);
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        // Runs the server answers queued during setup so that the view is filled before it is
        // returned.
        idle();
        return activity.friendInfoView;
    }

    @Test
    public void profileShowsAlbumMedalsTagsAndRows() {
        FriendInfoView view = open(userWithProfile());
        assertEquals(View.VISIBLE, view.photo_ll.getVisibility());
        // All three photos are counted here, including the one with an empty url.
        assertEquals("3张", view.tv_photo_more.getText().toString());
        assertEquals("她的相册", view.photo_name_tv.getText().toString());
        assertEquals("2个", view.tv_medal_more.getText().toString());
        assertEquals(1, view.wantAdapter.getItemCount());
        assertEquals(2, view.interestAdapter.getItemCount());
        assertEquals(View.GONE, view.empty_want_tv.getVisibility());
        assertEquals(1, view.infoAdapter.getItemCount());
        assertFalse(view.isMe);
    }

    @Test
    public void profileWithoutThemShowsTheHints() {
        FriendInfoView view = open(account("13800000031", "secret1"));
        assertEquals(View.GONE, view.photo_ll.getVisibility());
        assertEquals(View.GONE, view.tv_medal_more.getVisibility());
        assertEquals(View.VISIBLE, view.empty_want_tv.getVisibility());
        assertEquals(View.VISIBLE, view.empty_interest_tv.getVisibility());
        assertEquals(View.GONE, view.tv_gift_more.getVisibility());
    }

    @Test
    public void firstPageOfFiveEndsPaging() {
        String id = account("13800000032", "secret1");
        gifts(id, 5);
        FriendInfoView view = open(id);
        // Five gifts of count 2 give a total of 10. This first page is short, so hasMore is false
        // and the listener has nothing to fetch.
        assertEquals("10个", view.tv_gift_more.getText().toString());
        assertFalse(view.hasMore);
        int sent = server.received.size();
        view.giftAdapter.loadMoreListener.onLoadMoreRequested();
        assertEquals(sent, server.received.size());
    }

    @Test
    public void fullFirstPageLoadsTheNextUntilAnEmptyPage() {
        String id = account("13800000033", "secret1");
        gifts(id, 21);
        FriendInfoView view = open(id);
        // With 21 gifts the first page holds 15 and sets hasMore. The next request carries offset
        // 15 and adds the remaining 6, and the total becomes 21 × 2 = 42. A third request gets an
        // empty page, which clears hasMore, and after that no further request is sent.
        assertEquals(15, view.giftList.size());
        assertTrue(view.hasMore);

        view.giftAdapter.loadMoreListener.onLoadMoreRequested();
        idle();
        assertEquals("15", server.received.get(server.received.size() - 1).fields.get("offset"));
        assertEquals(21, view.giftList.size());
        assertEquals("42个", view.tv_gift_more.getText().toString());

        view.giftAdapter.loadMoreListener.onLoadMoreRequested();
        idle();
        assertFalse(view.hasMore);
        int sent = server.received.size();
        view.giftAdapter.loadMoreListener.onLoadMoreRequested();
        assertEquals(sent, server.received.size());
    }

    @Test
    public void rebindingShowsTheNextUsersAlbumMedalsAndGiftPages() {
        String empty = account("13800000034", "secret1");
        server.users.get(empty).put("medal_data", map("title", "勋章墙", "medals", new ArrayList<>()));
        gifts(empty, 5);
        FriendInfoView view = open(empty);
        String full = userWithProfile();

        // The brief user info is fetched with blockingGet so the same view can be rebound without
        // reopening the activity. After six gifts hasMore is true, even though the first open with
        // five left it false.
        view.bindUserInfo(UserManager.api().getUserInfoBrief(full, null).blockingGet().data, false);
        view.showGifts(Arrays.asList(new UserGift(), new UserGift(), new UserGift(), new UserGift(), new UserGift(), new UserGift()));
        assertEquals(View.VISIBLE, view.photo_ll.getVisibility());
        assertTrue(view.hasMore);

        view.bindUserInfo(UserManager.api().getUserInfoBrief(empty, null).blockingGet().data, false);
        view.showGifts(new ArrayList<>());
        // Rebinding to a user with an empty medal list and an empty gift list removes the adapters
        // the previous user set, rather than leaving that user's rows on screen.
        assertNull(view.rvMedals.getAdapter());
        assertNull(view.rv_gift.getAdapter());
    }

    @Test
    public void photoTapSendsOnlyPhotosWithAUrlAndTheOwnersFirstOpensManagement() {
        String id = userWithProfile();
        FriendInfoView view = open(id);
        // Position 2 is the third photo. The empty-url photo is dropped before launch, so the
        // viewer receives a two-item list and position 1.
        click(view.rv_photo.findViewHolderForAdapterPosition(2).itemView);
        Intent viewer = shadowOf(view.activity).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("position", -1));
        assertEquals("[{\"url\":\"/p/1.png\"},{\"url\":\"/p/3.png\"}]", viewer.getStringExtra("dataList"));

        // Once logged in as the profile's owner, the reopened screen sets isMe, and a tap on
        // position 0 opens photo management instead of the viewer. The management screen, built
        // from that intent, lists only the two photos that have a url.
        login("13800000030", "secret1");
        view = open(id);
        assertTrue(view.isMe);
        click(view.rv_photo.findViewHolderForAdapterPosition(0).itemView);
        Intent manage = shadowOf(view.activity).getNextStartedActivity();
        assertEquals(ManagePhotoActivity.class.getName(), manage.getComponent().getClassName());
        ManagePhotoActivity activity = Robolectric.buildActivity(ManagePhotoActivity.class, manage).setup().get();
        assertEquals(2, activity.rv_manage_list.getAdapter().getItemCount());
    }
}
