/*
 * Declares the Retrofit endpoints for joining audio and video calls, setting up and verifying call
 * sessions, reporting call records and uploading video. Each method returns a Single wrapping
 * ApiResponse. startSession, verifyCdr and verifyCdrWithCid send the same five session fields, and
 * verifyCdrWithCid adds cid on the same path as verifyCdr. Any sign values are computed by the
 * caller and forwarded as is.
 */
package app.nearby.api;

import com.rabbit.modellib.data.model.JoinInfo;

import app.nearby.common.model.entity.TalkClone;

import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;

import java.util.Map;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface VideoApi {

    /**
     * Sends only userid. joinAudio takes the same field at its own path, and both return JoinInfo.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/video/join.php")
    Single<ApiResponse<JoinInfo>> joinVideo(@Field("userid") String userid);

    //语音
    @FormUrlEncoded
    @POST("https://api.service.example/video/joinaudio.php")
    Single<ApiResponse<JoinInfo>> joinAudio(@Field("userid") String userid);

    //视频会话
    @FormUrlEncoded
    @POST("https://api.service.example/video/session.php")
    Single<ApiResponse<JoinInfo>> startSession(@Field("caller_userid") String callerUserid,
                                           @Field("called_userid") String calledUserid,
                                           @Field("channelid") String channelId,
                                           @Field("streamtype") String streamType,
                                           @Field("sign") String sign
    );

    /**
     * Sends the same fields as startSession, to the cdr_verify path.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/video/session/cdr_verify.php")
    Single<ApiResponse<JoinInfo>> verifyCdr(@Field("caller_userid") String callerUserid,
                                        @Field("called_userid") String calledUserid,
                                        @Field("channelid") String channelId,
                                        @Field("streamtype") String streamType,
                                        @Field("sign") String sign
    );

    /**
     * The same path and fields as verifyCdr plus cid. Use the variant that matches whether a cid
     * is at hand.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/video/session/cdr_verify.php")
    Single<ApiResponse<JoinInfo>> verifyCdrWithCid(@Field("caller_userid") String callerUserid,
                                               @Field("called_userid") String calledUserid,
                                               @Field("channelid") String channelId,
                                               @Field("streamtype") String streamType,
                                               @Field("sign") String sign,
                                               @Field("cid") String cid
    );

    /**
     * The form key decides what the server sees: the first argument goes out as called_userid and
     * the second as caller_userid. All other values, including talk_time, are Strings formatted by
     * the caller.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/video/cdr.php")
    Single<ApiResponse<ActionResult>> reportCdr(@Field("called_userid") String callerUserid,
                                            @Field("caller_userid") String calledUserid,
                                            @Field("channelid") String channelId,
                                            @Field("status") String status,
                                            @Field("type") String type,
                                            @Field("hang_up") String hang_up,
                                            @Field("talk_time") String talk_time,
                                            @Field("hang_up_user") String hangUpUser,
                                            @Field("sign") String sign
    );

    /**
     * One multipart file part. The reply holds only the action status.
     */
    @Multipart
    @POST("https://api.service.example/video/videoverify.php")
    Single<ApiResponse<ActionResult>> verifyVideo(@Part MultipartBody.Part file);

    /**
     * The payload is a raw Map with no type parameters, so its values must be cast by the caller.
     */
    @GET("https://api.service.example/video/cdr/get_token")
    Single<ApiResponse<Map>> getVideoToken(@Query("uid") String uid);

    /**
     * Every field is a String, including start_call_time and call_times.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/video/cdr/talk_clone.php")
    Single<ApiResponse<TalkClone>> cloneTalk(@Field("called_userid") String calledUserid, @Field("caller_userid") String callerUserid, @Field("cdr_id") String cdrId, @Field("start_call_time") String startCallTime, @Field("call_times") String callTimes);


    @Multipart
    @POST
    Single<ApiResponse<ActionResult>> uploadVideoPart(
            @Url String url,
            @Part MultipartBody.Part file,
            @Part("channelid") RequestBody channelid,
            @Part("streamsid") RequestBody streamsid,
            @Part("club_roomid") RequestBody clubRoomid,
            @Part("s") RequestBody partIndex
    );

}
