/*
 * Keeps one shared instance that caches three records read from the Realm of Realm.y(). The
 * getters query the first row only while their field is null and keep the value realm.a(data)
 * returns. They close that Realm before returning. The save methods set the field first and then
 * write inside a callback. ChatUser lookups and removals go through RealmManager.getRealm(), which
 * is never closed here.
 */
package app.realm.cache;

import com.rabbit.modellib.data.model.FlowerPopInfo;

import app.realm.model.AccountInfo;
import app.realm.model.ChatUser;
import app.realm.model.LoginResult;
import app.realm.model.UserInfo;

import io.realm.Realm;
import io.realm.RealmResults;

public class CacheManager {
    /**
     * Created lazily by getInstance; the second null check inside the lock stops two racing first
     * calls from building two objects.
     */
    public static CacheManager instance;

    public LoginResult loginResult;
    public UserInfo profile;
    public AccountInfo accountInfo;

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }

        return instance;
    }

    /**
     * When no LoginResult is stored, the field stays null, so every later call queries again until
     * one is saved.
     */
    public LoginResult getLoginResult() {
        if (loginResult == null) {
            Realm realm = Realm.y();
            LoginResult data = realm.d(LoginResult.class).g();
            if (data != null) {
                loginResult = realm.a(data);
            }

            realm.close();
        }

        return loginResult;
    }

    public UserInfo getProfile() {
        if (profile == null) {
            Realm realm = Realm.y();
            UserInfo data = realm.d(UserInfo.class).g();
            if (data != null) {
                profile = realm.a(data);
            }

            realm.close();
        }

        return profile;
    }

    /**
     * Null at any level gives false; only getIsVip() equal to 1 counts, so 0 or 2 both read as not
     * VIP.
     */
    public boolean isVip() {
        if (accountInfo == null) {
            getAccountInfo();
        }
        return accountInfo != null && accountInfo.getVipInfo() != null && accountInfo.getVipInfo().getIsVip() == 1;
    }

    /**
     * The fields are reset inside the callback, together with the removal of their classes, so the
     * next getter reloads from the store.
     */
    public void clear() {
        Realm realm = Realm.y();
        realm.a(new Realm.Transaction() {
            @Override
            public void a(Realm r) {
                r.b(LoginResult.class);
                r.b(UserInfo.class);
                r.b(AccountInfo.class);

                loginResult = null;
                profile = null;
                accountInfo = null;
            }
        });
        realm.close();
    }

    public AccountInfo getAccountInfo() {
        if (accountInfo == null) {
            Realm realm = Realm.y();
            AccountInfo data = realm.d(AccountInfo.class).g();
            if (data != null) {
                accountInfo = realm.a(data);
            }
            realm.close();
        }
        return accountInfo;
    }

    /**
     * loginResult is replaced even by null; the callback then returns before writing, stored rows
     * stay and profile keeps its old value.
     */
    public void saveLoginResult(final LoginResult loginResult) {
        this.loginResult = loginResult;
        Realm realm = Realm.y();
        realm.b(new Realm.Transaction() {
            @Override
            public void a(Realm r) {
                if (loginResult == null) {
                    return;
                }

                profile = loginResult.getUserInfo();
                r.e(loginResult);
            }
        });

        realm.close();
    }

    /**
     * The old row gets cascadeDelete before the argument is written, and a non-null accountInfo
     * is replaced inside the same callback.
     */
    public void saveProfile(final UserInfo userInfo, final AccountInfo accountInfo) {
        profile = userInfo;
        Realm realm = Realm.y();
        realm.b(new Realm.Transaction() {
            @Override
            public void a(Realm r) {
                UserInfo info = r.d(UserInfo.class).g();
                if (info != null) {
                    // 原来存在就清空
                    info.cascadeDelete();
                }
                r.e(userInfo);
                if (accountInfo != null) {
                    replaceAccountInfo(accountInfo);
                }
            }
        });

        realm.close();
    }

    /**
     * With an existing row it calls cascadeDelete, then r.b on the class, then writes with r.e;
     * with none it uses r.d.
     */
    public void saveFlowerPop(final FlowerPopInfo info) {
        Realm realm = Realm.y();
        realm.a(new Realm.Transaction() {
            @Override
            public void a(Realm r) {
                FlowerPopInfo current = r.d(FlowerPopInfo.class).g();
                if (current != null) {
                    current.cascadeDelete();
                    r.b(FlowerPopInfo.class);
                    r.e(info);
                } else {
                    r.d(info);
                }
            }
        });
        realm.close();
    }

    /**
     * Takes the first match for userid; an empty result gives null, otherwise the value realm.a
     * returns.
     */
    public ChatUser findUser(String userId) {

        RealmResults<ChatUser> results = RealmManager.getRealm()
                .d(ChatUser.class)
                .d("userid", userId)
                .e();

        ChatUser data = null;
        if (!results.isEmpty()) {
            data = results.e();
        }

        return data != null ? RealmManager.getRealm().a(data) : data;
    }

    public FlowerPopInfo getFlowerPop() {
        FlowerPopInfo data;
        Realm realm = Realm.y();

        FlowerPopInfo record = realm.d(FlowerPopInfo.class).g();

        if (record != null) {
            data = realm.a(record);
        } else {
            data = null;
        }

        realm.close();
        return data;
    }

    /**
     * Calls cascadeDelete on every ChatUser whose userid equals userId, using the shared instance.
     */
    public void deleteUsers(final String userId) {
        RealmManager.getRealm().a(new Realm.Transaction() {
            @Override
            public void a(Realm r) {
                RealmResults<ChatUser> users = r.d(ChatUser.class)
                        .d("userid", userId)
                        .e();
                if (!users.isEmpty()) {
                    for (ChatUser user : users) {
                        user.cascadeDelete();
                    }
                }
            }
        });
    }

    /**
     * A null accountInfo still removes the stored row and leaves the field null; otherwise
     * prepareForSave runs before the write.
     */
    public void saveAccountInfo(final AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
        Realm realm = Realm.y();
        realm.b(new Realm.Transaction() {
            @Override
            public void a(Realm r) {
                AccountInfo info = r.d(AccountInfo.class).g();
                if (info != null) {
                    info.cascadeDelete();
                }

                if (accountInfo != null) {
                    accountInfo.prepareForSave();
                    r.e(accountInfo);
                }
            }
        });

        realm.close();
    }

    /**
     * Only called from saveProfile's callback and has no callback of its own, so its delete and
     * write happen inside that one.
     */
    private void replaceAccountInfo(AccountInfo data) {
        accountInfo = data;
        Realm realm = Realm.y();
        AccountInfo info = realm.d(AccountInfo.class).g();
        if (info != null) {
            info.cascadeDelete();
        }

        if (data != null) {
            data.prepareForSave();
            realm.e(data);
        }
        realm.close();
    }
}
