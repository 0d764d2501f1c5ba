/*
 * Retrofit declarations for gift endpoints: each call returns a cold Single that runs its
 * form-encoded POST on subscribe and parses the body into an ApiResponse holding a typed list.
 */
package app.nearby.api;

import com.rabbit.modellib.data.model.gift.Gift;

import app.data.model.UserGift;
import app.data.model.gift.SceneGift;
import app.nearby.model.ApiResponse;

import java.util.List;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GiftApi {

    @POST("https://server.example/gift/giftshop.php")
    @FormUrlEncoded
    Single<ApiResponse<List<Gift>>> getGiftShop(@Field("is_all") int is_all, @Field("streams_id") String streams_id);

    /**
     * Paged by limit and offset, both primitive ints, so they are always sent.
     */
    @POST("https://server.example/gift/usergift.php")
    @FormUrlEncoded
    Single<ApiResponse<List<UserGift>>> getUserGifts(@Field("userid") String userid, @Field("limit") int limit, @Field("offset") int offset);

    /**
     * The Java parameter userid is sent under the form key fromid, not userid.
     */
    @POST("https://server.example/gift/giftshop/getGifts.php")
    @FormUrlEncoded
    Single<ApiResponse<List<SceneGift>>> getGiftsByScene(
            @Field("scene") String scene,
            @Field("fromid") String userid);

}
