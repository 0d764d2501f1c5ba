/*
 * Runs server calls for the screens: request sends a call on an I/O thread and answers on the
 * main thread with the envelope's data, or fails with the server's message. Also the user's
 * notify settings: getUserSetting (the copy kept from the last answer, when asked for and there is
 * one) and updateCallSetting.
 */
package app.data.core.api;

import app.data.model.SettingInfo;
import app.nearby.api.SettingApi;
import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;
import app.network.RetrofitClient;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ApiRequest {
    public static SettingInfo userSetting;

    public static <T> Single<T> request(Single<ApiResponse<T>> call) {
        return call.subscribeOn(Schedulers.io())
                .map(new Function<ApiResponse<T>, T>() {
                    @Override
                    public T apply(ApiResponse<T> response) throws Exception {
                        if (!response.isSuccess() || response.data == null) {
                            throw new Exception(response.msg);
                        }
                        return response.data;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Single<SettingInfo> getUserSetting(boolean readCache) {
        if (readCache && userSetting != null) {
            return Single.just(userSetting);
        }
        return request(RetrofitClient.create(SettingApi.class).get()).doOnSuccess(new Consumer<SettingInfo>() {
            @Override
            public void accept(SettingInfo setting) {
                userSetting = setting;
            }
        });
    }

    public static Single<ActionResult> updateCallSetting(Integer msgAccept, Integer callAccept, Integer msgCharge) {
        return request(RetrofitClient.create(SettingApi.class).setNotifyOptions(msgAccept, callAccept, msgCharge));
    }
}
