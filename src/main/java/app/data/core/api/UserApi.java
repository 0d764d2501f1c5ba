/*
 * User calls for the screens: getGifts gives a page of the gifts a user received.
 */
package app.data.core.api;

import app.data.model.UserGift;
import app.nearby.api.GiftApi;
import app.network.RetrofitClient;

import io.reactivex.Single;

import java.util.List;

public class UserApi {

    public static Single<List<UserGift>> getGifts(String userId, int limit, int offset) {
        return ApiRequest.request(RetrofitClient.create(GiftApi.class).getUserGifts(userId, limit, offset));
    }
}
