/*
 * Declares the Retrofit endpoints for login and registration, profile updates, uploads, follows,
 * matching rooms, greetings, red packets and boxes. Retrofit builds the implementation from these
 * annotations, and each call turns its arguments into one HTTP request. Form methods send each
 * @Field as a form key, GET methods send each @Query in the query string, and @Multipart methods
 * send file parts. Every method except fetchUrl returns a Single wrapping ApiResponse, and the
 * payload type differs per call. Any sign, encrypt or timestamp value is built by the caller and
 * forwarded unchanged, because nothing here signs or encrypts.
 */
package app.nearby.api;

import com.rabbit.modellib.data.model.CallRecordEntity;
import com.rabbit.modellib.data.model.FastTextBean;
import com.rabbit.modellib.data.model.FullLanguge;
import com.rabbit.modellib.data.model.MsgUserInfo;
import com.rabbit.modellib.data.model.RandomBoxPrizeResult;
import com.rabbit.modellib.data.model.RedPacketInfo;
import com.rabbit.modellib.data.model.UserRecentInfo;
import com.rabbit.modellib.data.model.UserUpdateResp;
import com.rabbit.modellib.data.model.msg.RandomBoxCheckInfo;

import app.realm.model.ChatUser;
import app.nearby.common.model.entity.CoinInfo;
import app.nearby.common.model.entity.AlbumSetResult;
import app.nearby.common.model.entity.Banner2;
import app.nearby.common.model.entity.CallNoFaceTip;
import app.nearby.common.model.entity.CallNoticeTask;
import app.nearby.common.model.entity.GuardInfo;
import app.nearby.common.model.entity.Label;
import app.realm.model.LoginResult;
import app.nearby.common.model.entity.RedPacket;
import app.nearby.common.model.entity.RedPacketDetails;
import app.nearby.common.model.entity.SupeiIndex;
import app.nearby.common.model.entity.SupeiStart;
import app.realm.model.UserInfo;
import app.nearby.common.model.entity.WeChatInfo;

import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Every path is an absolute URL, so Retrofit ignores its configured base URL for these methods,
 * and changing the host means editing each annotation. Several methods share one endpoint with
 * different field sets, so the server sees only the keys the chosen method sends.
 */
public interface UserApi {


    /**
     * Asks the server to send a verification code to mobile within areacode. type is a primitive
     * int, so it is always sent and has no null case, while sign and encrypt are passed through as
     * opaque strings.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/verifycode.php")
    Single<ApiResponse<ActionResult>> sendVerifyCode(@Field("type") int type,
                                                 @Field("areacode") String areacode,
                                                 @Field("mobile") String mobile,
                                                 @Field("udid") String udid,
                                                 @Field("sign") String sign,
                                                 @Field("encrypt") String encrypt
    );

    /**
     * pos selects the banner slot. As an int it is always present in the query string.
     */
    @GET("https://api.service.example/user/banner.php")
    Single<ApiResponse<Banner2>> getBanner(@Query("pos") int pos);

    /**
     * Logs in with a logintoken in place of mobile and password. devicetoken and device go next to
     * sign, and the result type is shared with login and register.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/quicklogin.php")
    Single<ApiResponse<LoginResult>> quickLogin(@Field("logintoken") String logintoken,
                                            @Field("devicetoken") String devicetoken,
                                            @Field("device") String device,
                                            @Field("sign") String sign);

    /**
     * Resets the password for the account behind areacode and mobile, proved by verifycode. Only
     * passwd_one is sent, unlike resetLoginPassword, which sends two password fields to a
     * different path.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/dating_login/reset_passwd.php")
    Single<ApiResponse<ActionResult>> resetPassword(@Field("areacode") String areacode,
                                                @Field("mobile") String mobile,
                                                @Field("verifycode") String verifycode,
                                                @Field("passwd_one") String passwd_one,
                                                @Field("sign") String sign,
                                                @Field("encrypt") String encrypt
    );

    @FormUrlEncoded
    @POST("https://api.service.example/user/login.php")
    Single<ApiResponse<LoginResult>> login(@Field("areacode") String areacode,
                                       @Field("mobile") String mobile,
                                       @Field("userid") String userid,
                                       @Field("password") String password,
                                       @Field("devicetoken") String devicetoken,
                                       @Field("device") String device,
                                       @Field("sign") String sign,
                                       @Field("encrypt") String encrypt
    );

    /**
     * Same shape as login, but verifycode takes the place of password and userid is absent.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/login/codelogin.php")
    Single<ApiResponse<LoginResult>> loginWithCode(@Field("areacode") String areacode,
                                               @Field("mobile") String mobile,
                                               @Field("verifycode") String verifycode,
                                               @Field("devicetoken") String devicetoken,
                                               @Field("device") String device,
                                               @Field("sign") String sign,
                                               @Field("encrypt") String encrypt
    );

    /**
     * Sends devicetoken but no device field, unlike the login calls. The server answers with a
     * LoginResult, as a login does.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/register.php")
    Single<ApiResponse<LoginResult>> register(@Field("areacode") String areacode,
                                          @Field("mobile") String mobile,
                                          @Field("verifycode") String verifycode,
                                          @Field("devicetoken") String devicetoken,
                                          @Field("password") String password,
                                          @Field("sign") String sign,
                                          @Field("encrypt") String encrypt
    );

    /**
     * type is a String here, while sendVerifyCode takes an int for its type. gender is a primitive
     * int and so is always sent, even when the caller has no real value for it.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/openid_login.php")
    Single<ApiResponse<LoginResult>> openIdLogin(@Field("type") String type,
                                             @Field("openid") String openid,
                                             @Field("unionid") String unionid,
                                             @Field("name") String name,
                                             @Field("gender") int gender,
                                             @Field("iconurl") String iconurl,
                                             @Field("devicetoken") String devicetoken,
                                             @Field("device") String device,
                                             @Field("sign") String sign
    );

    /**
     * Sends one multipart part. The reply is a free-form string map, so callers read entries by
     * key and must handle a key that is missing.
     */
    @Multipart
    @POST("https://api.service.example/user/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadFile(@Part MultipartBody.Part file);

    /**
     * Same contract as uploadFile: one part in, a string map out, on a separate path.
     */
    @Multipart
    @POST("https://api.service.example/user/upload/image_video.php")
    Single<ApiResponse<Map<String, String>>> uploadImageVideo(@Part MultipartBody.Part file);

    /**
     * Takes no arguments and parses the payload as CoinInfo.
     */
    @GET("https://api.service.example/user/viewinfo/menu_extension")
    Single<ApiResponse<CoinInfo>> getMenuExtension();

    /**
     * The payload is a bare String inside the ApiResponse envelope, not an object.
     */
    @GET("https://api.service.example/user/viewinfo/fishing_token")
    Single<ApiResponse<String>> getFishingToken();

    /**
     * Varargs parts: each MultipartBody.Part passed becomes its own part of the single request.
     * OkHttp will not build a multipart body with no parts, so at least one file must be passed.
     */
    @Multipart
    @POST("https://api.service.example/user/upload/err_log.php")
    Single<ApiResponse<ActionResult>> uploadErrLog(@Part MultipartBody.Part... files);

    /**
     * One video part. The reply map is read by key, as for the other uploads.
     */
    @Multipart
    @POST("https://api.service.example/user/accost/update_video.php")
    Single<ApiResponse<Map<String, String>>> uploadAccostVideo(@Part MultipartBody.Part file);

    /**
     * Same single-part upload contract as uploadFile, on the dating upload path.
     */
    @Multipart
    @POST("https://api.service.example/user/dating_upload.php")
    Single<ApiResponse<Map<String, String>>> uploadDatingPhoto(@Part MultipartBody.Part file);

    /**
     * The userId argument is sent as the userid query key.
     */
    @GET("https://api.service.example/user/guardquery.php")
    Single<ApiResponse<GuardInfo>> getGuardInfo(@Query("userid") String userId);

    /**
     * Takes no arguments and returns the payload as a plain String.
     */
    @GET("https://api.service.example/video/cdr/get_touzi")
    Single<ApiResponse<String>> getTouzi();

    @GET
    Flowable<ActionResult> fetchUrl(@Url String url);

    /**
     * gender is a boxed Integer, so null leaves it out of the form, as with every null String
     * here. A caller can therefore update only the fields it fills.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateUser(
            @Field("nickname") String nickname, // 昵称
            @Field("birthday") String birthday, // 生日
            @Field("gender") Integer gender, // 性别
            @Field("signtext") String signtext, // 个人签名
            @Field("iconurl") String iconurl,
            @Field("devicetoken") String devicetoken,
            @Field("invite") String invite
    );

    /**
     * Same endpoint as the overload above, plus nickname_status taken from status. Use this
     * overload only when that key must reach the server.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateUser(
            @Field("nickname") String nickname, // 昵称
            @Field("birthday") String birthday, // 生日
            @Field("gender") Integer gender, // 性别
            @Field("signtext") String signtext, // 个人签名
            @Field("iconurl") String iconurl,
            @Field("devicetoken") String devicetoken,
            @Field("invite") String invite,
            @Field("nickname_status") String status
    );

    /**
     * image travels as a form string, not a multipart file, so the caller must turn it into text
     * before the call.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/face_detection/analyze")
    Single<ApiResponse<ActionResult>> analyzeFace(@Field("image") String image);

    /**
     * The payload is a plain list of strings.
     */
    @GET("https://api.service.example/user/viewinfo/get_profession")
    Single<ApiResponse<List<String>>> getProfessions();

    /**
     * Takes no arguments and parses the payload as CallNoticeTask.
     */
    @GET("https://api.service.example/user/user_call_log/notice_task")
    Single<ApiResponse<CallNoticeTask>> getCallNoticeTask();

    /**
     * timestamp is a String here, while getRedPacket takes a long. Both end up as text in the
     * form, so only the caller's formatting differs.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/video/session/call_no_income.php")
    Single<ApiResponse<ActionResult>> reportCallNoIncome(@Field("caller_userid") String callerUserid,
                                                     @Field("called_userid") String calledUserid,
                                                     @Field("channelid") String channelid,
                                                     @Field("timestamp") String timestamp,
                                                     @Field("sign") String sign
    );

    /**
     * The timeStamp argument is sent under start_time, and classify under its own key. This method
     * uses no offset or limit fields.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/user_call_log/get_call")
    Single<ApiResponse<List<CallRecordEntity>>> getCallRecords(@Field("start_time") String timeStamp,
                                                           @Field("classify") String classify);

    /**
     * Posts to the same update.php path as updateUser but sends only the two media URL fields.
     * Null values are left out, so either field can be updated alone.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateUserMedia(@Field("video_pictures_url") String videoPictureUrl,
                                                    @Field("image_video_url") String imageVideoUrl);

    /**
     * A third update.php variant that sends only profession, height and weight. Height and weight
     * are Strings, so their format is up to the caller.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/update.php")
    Single<ApiResponse<UserUpdateResp>> updateUserProfile(@Field("profession") String profession,
                                                      @Field("height") String height,
                                                      @Field("weight") String weight);

    /**
     * Same called_userid, channelid, timestamp and sign keys as reportCallNoIncome, but with no
     * caller_userid.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/video/session/send_notice.php")
    Single<ApiResponse<ActionResult>> sendNotice(@Field("called_userid") String called_userid,
                                             @Field("channelid") String channelid,
                                             @Field("timestamp") String timestamp,
                                             @Field("sign") String sign
    );

    /**
     * Takes no arguments and parses the payload as CallNoFaceTip.
     */
    @GET("https://api.service.example/video/cdr/call_no_face_tip")
    Single<ApiResponse<CallNoFaceTip>> getCallNoFaceTip();

    /**
     * offset and limit are Strings, so the caller formats the paging numbers. For example, the
     * second page of 20 would pass "20" and "20".
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/qingmi")
    Single<ApiResponse<List<UserRecentInfo>>> getQingmiList(@Field("offset") String offset, @Field("limit") String limit);

    /**
     * Sends followId as the userid query key. Passing the same id to deleteFollow undoes the
     * follow.
     */
    @GET("https://api.service.example/user/addfollow.php")
    Single<ApiResponse<ActionResult>> addFollow(@Query("userid") String followId);

    /**
     * Mirrors addFollow with the same query key on the delete path.
     */
    @GET("https://api.service.example/user/delfollow.php")
    Single<ApiResponse<ActionResult>> deleteFollow(@Query("userid") String followId);

    /**
     * The argument named roomid is sent under the supei_id key, not roomid.
     */
    @GET("https://api.service.example/user/supei/supei.php")
    Single<ApiResponse<SupeiIndex>> getSupei(@Query("supei_id") String roomid);

    /**
     * roomId, cmd and supeiId each map to their own query key, and null values are left out of the
     * URL.
     */
    @GET("https://api.service.example/user/supei/start_supei.php")
    Single<ApiResponse<SupeiStart>> startSupei(@Query("roomid") String roomId,
                                           @Query("cmd") String cmd,
                                           @Query("supei_id") String supeiId
    );

    /**
     * Posted form with roomid, cmd and deal. The reply is a string map read by key.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/supei/deal_supei")
    Single<ApiResponse<Map<String, String>>> dealSupei(@Field("roomid") String roomId,
                                                   @Field("cmd") String cmd,
                                                   @Field("deal") String deal
    );

    /**
     * Same roomid and cmd keys as dealSupei, with quit in place of deal.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/supei/quit_supei.php")
    Single<ApiResponse<ActionResult>> quitSupei(@Field("roomid") String roomId,
                                            @Field("cmd") String cmd,
                                            @Field("quit") String quit
    );

    /**
     * Only scene is sent. The list comes back as ChatUser items.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/followlist/viewlist")
    Single<ApiResponse<List<ChatUser>>> getFollowViewList(@Field("scene") String scene);

    /**
     * Shares its endpoint with getMsgFollowList. This method also sends tab and scene, and its
     * items are parsed as ChatUser.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/followlist/json.php")
    Single<ApiResponse<List<ChatUser>>> getFollowList(@Field("tab") String tab,
                                                  @Field("offset") String offset,
                                                  @Field("scene") String scene,
                                                  @Field("limit") String limit
    );

    /**
     * Same path as getFollowList but sends only offset and limit, and parses the items as
     * MsgUserInfo instead.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/followlist/json.php")
    Single<ApiResponse<List<MsgUserInfo>>> getMsgFollowList(@Field("offset") String offset,
                                                        @Field("limit") String limit
    );

    /**
     * filesize is a primitive long and is always sent, so a text-only greeting would still send a
     * value such as 0.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/accost/sayhello_add.php")
    Single<ApiResponse<Map<String, String>>> addSayHello(
            @Field("content") String content,
            @Field("mediatype") String mediatype,
            @Field("filesize") long filesize,
            @Field("url") String url
    );

    /**
     * Removes a greeting by the id the server assigned it.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/accost/sayhello_delete.php")
    Single<ApiResponse<ActionResult>> deleteSayHello(@Field("id") String id);

    /**
     * mediatype filters the list. The items are parsed as FullLanguge.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/accost/sayhello_list.php")
    Single<ApiResponse<List<FullLanguge>>> getSayHelloList(@Field("mediatype") String mediatype);

    /**
     * Sends the greeting id to read_save.php.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/accost/read_save.php")
    Single<ApiResponse<ActionResult>> markSayHelloRead(@Field("id") String id);

    /**
     * The full form of the viewinfo call: it adds roomid, club_roomid and refer, any of which can
     * be null and thus left out.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/viewinfo.php")
    Single<ApiResponse<UserInfo>> getUserInfo(@Field("userid") String userid,
                                          @Field("username") String username,
                                          @Field("roomid") String roomid,
                                          @Field("club_roomid") String clubRoomId,
                                          @Field("refer") String refer
    );

    /**
     * Same endpoint as getUserInfo with only userid and username, which equals calling the long
     * form with the other three fields as null.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/viewinfo.php")
    Single<ApiResponse<UserInfo>> getUserInfoBrief(@Field("userid") String userid,
                                               @Field("username") String username
    );

    /**
     * Sends both passwd_one and passwd_two. Nothing here compares them, so any check happens on
     * the caller or the server.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/login/reset_passwd.php")
    Single<ApiResponse<ActionResult>> resetLoginPassword(@Field("passwd_one") String passwdOne,
                                                     @Field("passwd_two") String passwdTwo
    );

    /**
     * The whole album is sent as one string, albumStr, which the caller must build.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/dating_album_photo/set.php")
    Single<ApiResponse<AlbumSetResult>> setAlbum(@Field("all_album") String albumStr);

    /**
     * Takes no arguments, yet returns the same SupeiIndex type as getSupei.
     */
    @GET("https://api.service.example/user/supei/get_new_index")
    Single<ApiResponse<SupeiIndex>> getNewSupeiIndex();

    /**
     * scene is a query key. The payload is parsed as FastTextBean.
     */
    @GET("https://api.service.example/user/supei/supei_index_text")
    Single<ApiResponse<FastTextBean>> getSupeiIndexText(@Query("scene") String scene);

    /**
     * gender is a String here, unlike the int and Integer gender fields elsewhere.
     */
    @GET("https://api.service.example/user/register/rand_nickname")
    Single<ApiResponse<Map<String, String>>> getRandomNickname(@Query("gender") String gender);

    /**
     * Posts the userid to remove under the qingmi delete path.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/qingmi/delete")
    Single<ApiResponse<ActionResult>> deleteQingmi(@Field("userid") String userid);

    /**
     * Posts scene and id to the add_lebel path, and only the result status comes back.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/viewinfo/add_lebel")
    Single<ApiResponse<ActionResult>> addLabel(@Field("scene") String scene, @Field("id") String id);

    /**
     * The same scene key used by addLabel selects which labels come back.
     */
    @GET("https://api.service.example/user/viewinfo/get_label")
    Single<ApiResponse<List<Label>>> getLabels(@Query("scene") String scene);

    /**
     * Posts userid to the look_up path and parses the payload as WeChatInfo.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/we_chat/look_up.php")
    Single<ApiResponse<WeChatInfo>> lookUpWeChat(@Field("userid") String userid);

    /**
     * image is a form string, so it must already be text, as in analyzeFace.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/we_chat/check_id_card.php")
    Single<ApiResponse<Map<String, String>>> checkIdCard(@Field("name") String name,
                                                     @Field("id_card") String idCard,
                                                     @Field("image") String image);

    /**
     * Here timestamp is a String, while getRedPacket and openRedPacket take a long for the same
     * key.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/getredpacket/getpacketdetails.php")
    Single<ApiResponse<RedPacketDetails>> getRedPacketDetails(@Field("redpacket_id") String packetId,
                                                          @Field("timestamp") String timeStamp,
                                                          @Field("sign") String sign
    );

    /**
     * The long timestamp is sent as its decimal text. For example, 1700000000 becomes "1700000000"
     * in the form.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/getredpacket.php")
    Single<ApiResponse<RedPacket>> getRedPacket(@Field("redpacket_id") String packetId,
                                            @Field("timestamp") long timeStamp,
                                            @Field("sign") String sign
    );

    /**
     * The same fields as getRedPacket plus scene.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/getredpacket/openpacket.php")
    Single<ApiResponse<RedPacket>> openRedPacket(@Field("redpacket_id") String packetId,
                                             @Field("timestamp") long timeStamp,
                                             @Field("sign") String sign,
                                             @Field("scene") String scene
    );

    /**
     * goldnum and num are Strings, so the caller formats the amount and the count, and no range is
     * checked here.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/putpackets.php")
    Single<ApiResponse<RedPacketInfo>> putRedPackets(@Field("roomid") String roomid, @Field("goldnum") String goldnum, @Field("num") String num, @Field("remark") String remark);

    /**
     * Posts boxid and parses the payload as RandomBoxPrizeResult.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/box/openBoxApi")
    Single<ApiResponse<RandomBoxPrizeResult>> openBox(@Field("boxid") String boxid);

    /**
     * Takes the same boxid key as openBox and parses the payload as RandomBoxCheckInfo.
     */
    @FormUrlEncoded
    @POST("https://api.service.example/user/box/boxIsOpen")
    Single<ApiResponse<RandomBoxCheckInfo>> checkBoxOpened(@Field("boxid") String boxid);

}
