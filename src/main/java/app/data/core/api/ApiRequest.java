/*
 * Runs server calls for the screens: request sends a call on an I/O thread and answers on the
 * main thread with the envelope's data, or fails with the server's message.
 */
package app.data.core.api;

import app.nearby.model.ApiResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ApiRequest {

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
}
