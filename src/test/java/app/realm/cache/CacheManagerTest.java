/*
 * Tests that CacheManager stores the login result, profile, account info, chat users and flower
 * pop. Before each test, reset clears both the CacheManager singleton and the static store held by
 * RealmManager, so every test starts empty. reopened drops only the singleton, so a value that
 * still comes back must have been read from the store rather than from memory.
 */
package app.realm.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.realm.model.AccountInfo;
import app.realm.model.ChatUser;
import app.realm.model.LoginResult;
import app.realm.model.UserInfo;
import app.realm.model.VipInfo;

import com.rabbit.modellib.data.model.FlowerPopInfo;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheManagerTest {

    @Before
    public void reset() {
        // Both statics are cleared, so neither a manager nor a store carries over from another
        // test.
        CacheManager.instance = null;
        RealmManager.realm = null;
    }

    /** A new CacheManager reads everything back from the store. */
    static CacheManager reopened() {
        CacheManager.instance = null;
        return CacheManager.getInstance();
    }

    static UserInfo user(String id, String nickname) {
        UserInfo user = new UserInfo();
        user.userid = id;
        user.nickname = nickname;
        user.status = 1;
        return user;
    }

    static AccountInfo account(Integer isVip) {
        AccountInfo account = new AccountInfo();
        // Passing null leaves vip_info unset, which lets a test cover an account with no VIP data.
        if (isVip != null) {
            account.vip_info = new VipInfo();
            account.vip_info.is_vip = isVip;
        }
        return account;
    }

    @Test
    public void loginResultProfileAndAccountSurviveReopeningAndClear() {
        LoginResult result = new LoginResult();
        result.status = 1;
        result.token = "t1";
        result.userinfo = user("100001", "first");
        CacheManager.getInstance().saveLoginResult(result);

        assertEquals("t1", reopened().getLoginResult().token);
        // The profile comes back from the userinfo inside the saved login result, without a
        // separate saveProfile call.
        assertEquals("first", reopened().getProfile().nickname);

        CacheManager.getInstance().saveProfile(user("100001", "second"), account(1));
        CacheManager cache = reopened();
        assertEquals("second", cache.getProfile().nickname);
        // A count of one shows that a second profile with the same userid replaced the first
        // instead of adding another entry.
        assertEquals(1, Realm.y().d(UserInfo.class).e().size());
        // isVip reads the account that was saved together with the profile, and its is_vip of 1
        // counts as VIP.
        assertTrue(cache.isVip());

        // clear removes the login result, profile and account together, so after reopening each
        // getter returns null.
        cache.clear();
        cache = reopened();
        assertNull(cache.getLoginResult());
        assertNull(cache.getProfile());
        assertNull(cache.getAccountInfo());
    }

    @Test
    public void onlyVipOneCounts() {
        // An is_vip of 2 is not VIP, because only the value 1 counts.
        CacheManager.getInstance().saveAccountInfo(account(2));
        assertFalse(reopened().isVip());
        CacheManager.getInstance().saveAccountInfo(account(null));
        // An account saved without vip info reads back with a VipInfo whose is_vip is 0, so
        // getVipInfo is not null here.
        assertEquals(0, reopened().getAccountInfo().getVipInfo().getIsVip());
        assertFalse(CacheManager.getInstance().isVip());
        // Saving null removes the stored account rather than keeping the old one.
        CacheManager.getInstance().saveAccountInfo(null);
        assertNull(reopened().getAccountInfo());
    }

    @Test
    public void chatUsersAreFoundAndRemovedByUserid() {
        // The id "a" is written twice, so deleteUsers must remove every entry with that userid,
        // not just the first.
        for (String id : new String[]{"a", "b", "a"}) {
            ChatUser user = new ChatUser();
            user.userid = id;
            // The users are written straight to the store, so findUser is tested on entries that
            // CacheManager did not save itself.
            RealmManager.getRealm().e(user);
        }
        assertEquals("b", CacheManager.getInstance().findUser("b").userid);
        CacheManager.getInstance().deleteUsers("a");
        assertNull(CacheManager.getInstance().findUser("a"));
        assertNotNull(CacheManager.getInstance().findUser("b"));
    }

    @Test
    public void flowerPopIsReplaced() {
        assertNull(CacheManager.getInstance().getFlowerPop());
        CacheManager.getInstance().saveFlowerPop(new FlowerPopInfo());
        CacheManager.getInstance().saveFlowerPop(new FlowerPopInfo());
        assertNotNull(CacheManager.getInstance().getFlowerPop());
        // Two saves leave one stored entry, because each saveFlowerPop replaces the one before it.
        assertEquals(1, Realm.y().d(FlowerPopInfo.class).e().size());
    }
}
