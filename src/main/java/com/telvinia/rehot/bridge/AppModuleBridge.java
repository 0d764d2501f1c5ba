/*
 * The app's side of the IM screens' requests: a user's profile opens the profile screen, a link
 * goes to LinkHandler, and a call joins a video call with the user (VideoApi.joinVideo), which the
 * video engine's screen then shows.
 */
package com.telvinia.rehot.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.client.main.link.LinkHandler;
import app.data.core.api.ApiRequest;
import app.data.core.net.callback.ResultCallback;
import app.nearby.api.VideoApi;
import app.network.RetrofitClient;

import com.rabbit.modellib.data.model.JoinInfo;
import com.telvinia.rehot.module.home.UserProfileActivity;

import lib.base.common.util.ToastUtil;
import lib.module.api.bridge.ModuleBridge;
import media.VideoHostActivity;

public class AppModuleBridge implements ModuleBridge {

    @Override
    public void openUserProfile(Activity activity, String userId) {
        UserProfileActivity.start(activity, userId);
    }

    @Override
    public void openUrl(Activity activity, String url) {
        LinkHandler.handle(activity, url);
    }

    @Override
    public void startCall(final Context context, final String userId) {
        ApiRequest.request(RetrofitClient.create(VideoApi.class).joinVideo(userId)).subscribe(new ResultCallback<JoinInfo>() {
            @Override
            public void onSuccess(JoinInfo join) {
                context.startActivity(new Intent(context, VideoHostActivity.class)
                        .putExtra(VideoHostActivity.EXTRA_TEXT, "视频通话 " + userId + " · " + join.channelid));
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }
}
