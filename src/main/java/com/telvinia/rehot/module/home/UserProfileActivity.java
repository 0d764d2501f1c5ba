/*
 * A user's profile (EXTRA_USER_ID): loads the user (UserApi.getUserInfoBrief) into a FriendInfoView,
 * which knows whether the user is the one logged in, and once it is bound the first page of their
 * gifts, so that the view's further pages have the user to ask for.
 */
package com.telvinia.rehot.module.home;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import app.data.core.api.ApiRequest;
import app.data.core.api.UserApi;
import app.data.core.net.callback.ResultCallback;
import app.data.model.UserGift;
import app.realm.model.UserInfo;

import com.pingan.baselibs.base.BaseActivity;
import com.telvinia.rehot.R;

import java.util.List;

import lib.base.common.util.ToastUtil;
import lib.model.data.manager.UserManager;

/**
 * Opened through start with a user id. init adds a FriendInfoView to fl_profile, and initView
 * loads the user's brief info and only then their gifts, so the two requests run one after the
 * other, not together.
 */
public class UserProfileActivity extends BaseActivity {
    public static final String EXTRA_USER_ID = "userid";
    /**
     * Passed with 0 to UserApi.getGifts for the first page of gifts.
     */
    public static final int GIFT_PAGE = 15;

    public FriendInfoView friendInfoView;

    public static void start(Context context, String userId) {
        context.startActivity(new Intent(context, UserProfileActivity.class).putExtra(EXTRA_USER_ID, userId));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_user_profile;
    }

    @Override
    public void init() {
        friendInfoView = new FriendInfoView(this);
        ((FrameLayout) findViewById(R.id.fl_profile)).addView(friendInfoView);
    }

    @Override
    public void initView() {
        final String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        UserInfo me = UserManager.getUserInfo();
        // Compares the extra's id with the logged-in user's id; with no one logged in, isMe is
        // false.
        final boolean isMe = me != null && userId.equals(me.getUserId());
        ApiRequest.request(UserManager.api().getUserInfoBrief(userId, null)).subscribe(new ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo user) {
                setTitle(user.getNickname());
                // Bound before the gifts are asked for, so the view already holds the user when
                // its gift list arrives.
                friendInfoView.bindUserInfo(user, isMe);
                // Nested in the profile's onSuccess: if the profile fails, no gifts are requested
                // and only the error toast shows.
                UserApi.getGifts(userId, GIFT_PAGE, 0).subscribe(new ResultCallback<List<UserGift>>() {
                    @Override
                    public void onSuccess(List<UserGift> gifts) {
                        friendInfoView.showGifts(gifts);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }
}
