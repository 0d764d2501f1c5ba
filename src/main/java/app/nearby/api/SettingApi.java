/*
 * Retrofit declarations for user settings: notification options, greeting privacy, feedback,
 * loading the settings record, and listing and choosing audio, chat and video fee rates. Fee rates
 * are read as FeeRate lists, and a choice is sent back by its cid through the matching set method.
 */
package app.nearby.api;

import app.data.model.FeeRate;
import app.data.model.SettingInfo;
import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;

import java.util.List;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SettingApi {

    /**
     * Boxed Integers let a caller pass null for an option; Retrofit omits null fields, so only the
     * non-null options reach the server.
     */
    @FormUrlEncoded
    @POST("https://server.example/setting/set.php")
    Single<ApiResponse<ActionResult>> setNotifyOptions(@Field("msgaccept") Integer msgAccept,
                                                   @Field("callaccept") Integer callAccept,
                                                   @Field("msgcharge") Integer msgCharge);

    @GET("https://server.example/setting/audiofeerate.php")
    Single<ApiResponse<List<FeeRate>>> getAudioFeeRates();

    @FormUrlEncoded
    @POST("https://server.example/setting/setprivacy/set_say_hello")
    Single<ApiResponse<Object>> setSayHello(@Field("is_say_hello") String isSayHello);

    /**
     * Same endpoint as the overload below, sent without the unload query parameter.
     */
    @GET("https://server.example/setting/get.php")
    Single<ApiResponse<SettingInfo>> get();

    /**
     * A null unload is dropped from the query, which makes the request identical to the
     * no-argument get.
     */
    @GET("https://server.example/setting/get.php")
    Single<ApiResponse<SettingInfo>> get(@Query("unload") String unload);

    @FormUrlEncoded
    @POST("https://server.example/setting/feedback.php")
    Single<ApiResponse<ActionResult>> sendFeedback(@Field("contact") String contact,
                                               @Field("info") String info);


    // 设置单次语音费率的实际方法。
    @GET("https://server.example/setting/setaudiofee.php")
    Single<ApiResponse<ActionResult>> setAudioFee(@Query("cid") String cid);

    // 获取聊天费率的方法。
    @GET("https://server.example/setting/chatfeerate.php")
    Single<ApiResponse<List<FeeRate>>> getChatFeeRates();

    // 设置单条消息费率的的实际方法。
    @GET("https://server.example/setting/setchatfee.php")
    Single<ApiResponse<ActionResult>> setChatFee(@Query("cid") String cid);

    // 获取视频费率的方法。
    @GET("https://server.example/setting/videofeerate.php")
    Single<ApiResponse<List<FeeRate>>> getVideoFeeRates();

    // 设置单次视频费率的实际方法。
    @GET("https://server.example/setting/setvideofee.php")
    Single<ApiResponse<ActionResult>> setVideoFee(@Query("cid") String cid);
}
