/*
 * Declares the HTTP endpoints for the nearby feed, live and voice rooms, clubs, blogs, chat
 * requests, security staff actions and face checks, each mapping one server path to a typed
 * ApiResponse in a Single. Retrofit builds the implementation at runtime from the annotations,
 * so the interface holds no state and callers only supply arguments. Every path is an absolute
 * URL, which Retrofit uses in place of any base URL. Form methods send their arguments as
 * url-encoded fields, multipart methods as separate parts, and GET methods send nothing or query
 * parameters. Several paths are shared by methods that differ only in which fields they send.
 */
package app.nearby.api;

import com.rabbit.modellib.data.model.ChatRequest;
import com.rabbit.modellib.data.model.ErrorDialogInfo;
import com.rabbit.modellib.data.model.FaceSignInfo;
import com.rabbit.modellib.data.model.LeaveRecommendInfo;
import com.rabbit.modellib.data.model.MsgUserInfo;
import com.rabbit.modellib.data.model.UserVideoEntity;
import com.rabbit.modellib.data.model.dynamic.BlogCommentInfo;
import com.rabbit.modellib.data.model.live.LiveInitResult;
import com.rabbit.modellib.data.model.live.LiveRoomResult;
import com.rabbit.modellib.data.model.live.StartLiveResult;

import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;

import app.model.ChatRequestNotice;
import app.model.ChatRoomList;
import app.realm.model.ChatUser;
import app.model.BlogsBanner;
import app.model.CustomTab;
import app.model.FollowUser;
import app.model.FullscreenInfo;
import app.model.FunInfo;
import app.model.MoreTabsInfo;
import app.model.OneClickReplyResult;
import app.model.SayHelloInfo;
import app.model.SearchResult;
import app.model.SecurityMenu;
import app.model.blog.BlogComment;
import app.model.blog.BlogDetail;
import app.model.blog.BlogListResult;
import app.model.blog.NewBlogsResult;
import app.model.live.EndBroadcastResult;
import app.model.live.LiveListResult;
import app.model.live.LiveRecommendList;
import app.model.live.OnlineUserList;
import app.model.live.UserRankList;
import app.model.chat.ChatMessageResult;
import app.model.clubroom.ClubNotice;
import app.model.clubroom.ClubSessionData;
import app.model.clubroom.InviteChoiceResult;
import app.model.club.ClubConnectResult;
import app.model.club.ClubDetail;
import app.model.club.ClubInfo;
import app.model.club.ClubInvite;
import app.model.club.ClubInviteList;
import app.model.club.ClubMessageResult;
import app.model.club.ClubPage;
import app.model.club.ClubPartyInfo;
import app.model.club.ClubSummary;
import app.model.club.ConnectApply;

import java.util.List;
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

/**
 * Retrofit checks each method's annotations when that method is first used, so a form method with
 * no Field or a multipart method with no Part fails then, not at compile time. For Field, Part and
 * Query parameters a null argument is skipped rather than sent empty; primitive int and float
 * arguments are therefore always sent.
 */
public interface NearbyApi {

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/disband_club.php")
    Single<ApiResponse<ActionResult>> disbandClub(@Field("roomid") String roomId);

    @GET("https://app.example/user/face_detection/sign")
    Single<ApiResponse<FaceSignInfo>> getFaceSign();

    /**
     * Sends limit before offset, the reverse of getOnlineUsers; both are ints, so a swapped call
     * compiles, and connectLive(0, 20) asks for limit 0 at offset 20 instead of the first twenty
     * rows.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/connect.php")
    Single<ApiResponse<UserRankList>> connectLive(@Field("limit") int limit, @Field("offset") int offset);

    /**
     * Offset comes first here, so a first page of 20 is getOnlineUsers(0, 20, roomId, streamsId);
     * a null roomId or streamsId is left out of the form body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/onlineusers.php")
    Single<ApiResponse<OnlineUserList>> getOnlineUsers(@Field("offset") int offset, @Field("limit") int limit,
            @Field("roomid") String roomId, @Field("streams_id") String streamsId);

    /**
     * The user goes out as an int under uid, unlike the String userid fields used elsewhere, so a
     * caller holding a String id must convert it before calling.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/upjoinroom.php")
    Single<ApiResponse<ActionResult>> upJoinRoom(@Field("uid") int uid, @Field("streams_id") String streamsId);

    /**
     * Argument order is offset, tab, limit, which differs from getBlogs (tab, offset, limit); the
     * two ints are not adjacent here, so a mix-up with getBlogs' order would not compile.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/search/index_top.php")
    Single<ApiResponse<List<ChatUser>>> getTopSearchResults(@Field("offset") int offset, @Field("tab") String tab, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("https://app.example/nearby/delfollow.php")
    Single<ApiResponse<ActionResult>> deleteFollow(@Field("userid") String userId);

    /**
     * The report type is an int code; its meanings are not defined in this interface.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/report.php")
    Single<ApiResponse<ActionResult>> reportUser(@Field("userid") String userId, @Field("type") int type);

    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs/comments.php")
    Single<ApiResponse<List<BlogCommentInfo>>> getBlogComments(@Field("blogid") String blogId, @Field("offset") int offset,
            @Field("limit") int limit);

    /**
     * All numeric fields are primitives and always sent; only a null tab is dropped. Longitude
     * precedes latitude, so passing (latitude, longitude) in the usual reading order swaps them
     * silently. Coordinates are floats with about seven significant digits, which near longitude
     * 120 means steps of roughly 0.00001 degree, about a metre. The timestamp is an int, so a
     * millisecond clock value (around 1.7e12) would overflow it and must not be passed.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/search.php")
    Single<ApiResponse<SearchResult>> searchNearby(@Field("tab") String tab, @Field("gender") int gender, @Field("verified") int verified,
            @Field("longitude") float longitude, @Field("latitude") float latitude, @Field("offset") int offset,
            @Field("timestamp") int timestamp, @Field("limit") int limit);

    /**
     * lasttime is an int, so the same overflow rule as searchNearby's timestamp applies; a null
     * keyword is omitted from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/funs.php")
    Single<ApiResponse<List<FunInfo>>> getFunsList(@Field("keyword") String keyword, @Field("offset") int offset, @Field("limit") int limit,
            @Field("lasttime") int lastTime);

    /**
     * The verify argument travels under the short field name s, as in every other method here that
     * takes a verify parameter; setClubLocationLock is the club counterpart keyed by roomid
     * instead of stream_id.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/location_lock.php")
    Single<ApiResponse<ActionResult>> setLiveLocationLock(@Field("stream_id") String streamId, @Field("location") int location,
            @Field("is_lock") int isLock, @Field("s") String verify);

    /**
     * type is a String here, while reportUser uses an int type; isroom is an int flag sent on
     * every call.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/roomrank.php")
    Single<ApiResponse<UserRankList>> getRoomRank(@Field("type") String type, @Field("offset") int offset, @Field("limit") int limit,
            @Field("stream_id") String streamId, @Field("userid") String userId, @Field("isroom") int isRoom);

    /**
     * Same scene and roomid pair as freezeUser but without the s field; unfreezeAction later takes
     * only userid and roomid.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/securitystaff/freeze_action.php")
    Single<ApiResponse<ActionResult>> freezeAction(@Field("userid") String userId, @Field("scene") int scene,
            @Field("roomid") String roomId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/live/cancel_video.php")
    Single<ApiResponse<ActionResult>> cancelVideo(@Field("live_userid") String liveUserId, @Field("is_video_voice") int isVideoVoice,
            @Field("userid") String userId, @Field("cancel") int cancel);

    /**
     * Differs from freezeAction only by the added s field carrying verify; unfreezeUser takes the
     * user id alone.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/securitystaff/freeze_user.php")
    Single<ApiResponse<ActionResult>> freezeUser(@Field("userid") String userId, @Field("scene") int scene,
            @Field("roomid") String roomId, @Field("s") String verify);

    /**
     * Shares its path with addVoiceChannel; this variant also sends is_video_voice, isaudio and
     * isvideo, and its parameter order differs (location before channelid), so the two signatures
     * cannot be swapped at a call site without reordering arguments.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/add_voice.php")
    Single<ApiResponse<ActionResult>> addVoiceLive(@Field("live_category") String liveCategory, @Field("location") int location,
            @Field("channelid") String channelId, @Field("live_userid") String liveUserId, @Field("userid") String userId,
            @Field("voice_id") String voiceId, @Field("is_video_voice") int isVideoVoice, @Field("isaudio") int isAudio,
            @Field("isvideo") int isVideo, @Field("sign") String sign);

    /**
     * userids is a single String field, so any grouping of several ids into one value is done by
     * the caller; inviteToClub takes the same shape.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/club/kick_club.php")
    Single<ApiResponse<ActionResult>> kickClubMembers(@Field("roomid") String roomId, @Field("userids") String userIds);

    /**
     * Like connectLive, limit precedes offset, so getClubRank(roomId, type, 20, 0) requests twenty
     * entries from the start.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/club/club_rank.php")
    Single<ApiResponse<UserRankList>> getClubRank(@Field("roomid") String roomId, @Field("rank_type") String rankType, @Field("limit") int limit,
            @Field("offset") int offset);

    /**
     * ban_speak is an int flag sent every time; the same call is used for both directions
     * depending on that value.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/ban_speak.php")
    Single<ApiResponse<ActionResult>> banSpeak(@Field("voice_id") String voiceId, @Field("stream_id") String streamId,
            @Field("ban_speak") int banSpeak, @Field("s") String verify);

    /**
     * Sends seven fields and omits the media flags that addVoiceLive adds on the same path, so the
     * server receives no is_video_voice, isaudio or isvideo from this method.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/add_voice.php")
    Single<ApiResponse<ActionResult>> addVoiceChannel(@Field("live_category") String liveCategory, @Field("channelid") String channelId,
            @Field("location") int location, @Field("live_userid") String liveUserId, @Field("userid") String userId,
            @Field("voice_id") String voiceId, @Field("sign") String sign);

    /**
     * Takes the same category and party_roomid pair that initCheckLive sends, plus the room name.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/start.php")
    Single<ApiResponse<StartLiveResult>> startLive(@Field("roomname") String roomName, @Field("party_roomid") String partyRoomId,
            @Field("category") String category);

    /**
     * pictures is one String and video_url a separate one; passing null for either drops that
     * field, so a text-only post sends only description and locked.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs/add.php")
    Single<ApiResponse<ActionResult>> addBlog(@Field("description") String description, @Field("pictures") String pictures,
            @Field("video_url") String videoUrl, @Field("locked") int locked);

    @FormUrlEncoded
    @POST("https://app.example/nearby/live/live_voice_room.php")
    Single<ApiResponse<ActionResult>> openRadiokRoom(@Field("live_category") String liveCategory, @Field("live_userid") String liveUserId,
            @Field("userid") String userId, @Field("location") int location, @Field("is_video_voice") int isVideoVoice);

    /**
     * Unlike sendChatRoomMessage and sendClubMessage this sends no forcepushlist; the timestamp is
     * a String, so its format is set entirely by the caller.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/chatroom/live_send.php")
    Single<ApiResponse<ChatMessageResult>> sendLiveMessage(@Field("roomid") String roomId, @Field("content") String content,
            @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("s") String verify);

    /**
     * Same field set as sendChatRoomMessage on a club path, but the reply is typed
     * ClubMessageResult instead of ChatMessageResult.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/club/club_send.php")
    Single<ApiResponse<ClubMessageResult>> sendClubMessage(@Field("roomid") String roomId, @Field("content") String content,
            @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("forcepushlist") String forcePushList,
            @Field("s") String verify);

    /**
     * Field keys come from the annotation strings, not the Java parameter names, so renaming
     * videoStatus changes nothing on the wire while editing the annotation text would change the
     * key the server receives.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/club/av_on_off.php")
    Single<ApiResponse<ActionResult>> switchClubAudioVideo(@Field("roomid") String roomId, @Field("connect_id") String connectId,
            @Field("audio_status") String audioStatus, @Field("vedio_status") String videoStatus);

    @FormUrlEncoded
    @POST("https://app.example/nearby/securitystaff/warning.php")
    Single<ApiResponse<ActionResult>> sendWarning(@Field("streams_id") String streamsId, @Field("roomid") String roomId,
            @Field("userid") String userId, @Field("message") String message, @Field("s") String verify);

    /**
     * uid is an int while userid and live_userid are Strings; both kinds of id are sent in the
     * same request.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/save_voice.php")
    Single<ApiResponse<ActionResult>> saveVoice(@Field("live_category") String liveCategory, @Field("channelid") String channelId,
            @Field("live_userid") String liveUserId, @Field("userid") String userId, @Field("streams_id") String streamsId,
            @Field("uid") int uid, @Field("is_video_voice") int isVideoVoice, @Field("sign") String sign);

    /**
     * A MultipartBody.Part takes no name in its Part annotation because the part carries its own
     * headers, so the caller must build it with the form name and filename the server expects; the
     * reply is a String-to-String map.
     */
    @Multipart
    @POST("https://app.example/nearby/blogs/upload.php")
    Single<ApiResponse<Map<String, String>>> uploadImg(@Part MultipartBody.Part part);

    /**
     * The type part is named by the annotation while the image part names itself; Retrofit writes
     * the parts in parameter order.
     */
    @Multipart
    @POST("https://app.example/user/face_detection/update_img")
    Single<ApiResponse<Map<String, String>>> uploadFaceImage(@Part MultipartBody.Part part, @Part("type") RequestBody type);

    /**
     * Multipart twin of updateClub on the same path; roomid travels as a RequestBody part because
     * a multipart method cannot also take Field parameters.
     */
    @Multipart
    @POST("https://app.example/nearby/club/update_club.php")
    Single<ApiResponse<ActionResult>> updateClubCover(@Part("roomid") RequestBody roomId, @Part MultipartBody.Part part);

    /**
     * Two image parts follow the text parts, each carrying its own name, so their order and names
     * are fixed by how the caller builds them.
     */
    @Multipart
    @POST("https://app.example/nearby/live/realnameauth.php")
    Single<ApiResponse<ActionResult>> realNameAuth(@Part("truename") RequestBody trueName, @Part("idnumber") RequestBody idNumber,
            @Part MultipartBody.Part firstPart, @Part MultipartBody.Part secondPart);

    /**
     * Text-only version of updateClubNoticeWithImage on the same path; the description goes out
     * under the key descript as written in the annotation.
     */
    @Multipart
    @POST("https://app.example/nearby/club/update_notice.php")
    Single<ApiResponse<ActionResult>> updateClubNotice(@Part("roomid") RequestBody roomId, @Part("title") RequestBody title,
            @Part("descript") RequestBody description);

    @Multipart
    @POST("https://app.example/nearby/club/update_notice.php")
    Single<ApiResponse<ActionResult>> updateClubNoticeWithImage(@Part("roomid") RequestBody roomId, @Part("title") RequestBody title,
            @Part("descript") RequestBody description, @Part MultipartBody.Part part);

    @GET("https://app.example/nearby/fullscreen/say_hello.php")
    Single<ApiResponse<SayHelloInfo>> getSayHello();

    /**
     * Offset then limit, so getNewBlogComments(0, 20) requests the first twenty.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs/new_comments.php")
    Single<ApiResponse<List<BlogComment>>> getNewBlogComments(@Field("offset") int offset, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/create_club.php")
    Single<ApiResponse<ClubInfo>> createClub(@Field("room_name") String roomName);

    /**
     * One of three methods on the same blogs path; getUserBlogs adds userid and getCustomTabBlogs
     * adds custom_id, and all three return BlogListResult.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs.php")
    Single<ApiResponse<BlogListResult>> getBlogs(@Field("tab") String tab, @Field("offset") int offset, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/location_lock.php")
    Single<ApiResponse<ActionResult>> setClubLocationLock(@Field("roomid") String roomId, @Field("location") int location,
            @Field("is_lock") int isLock, @Field("s") String verify);

    /**
     * Uses the same roomid and connect_type pair as askConnect and dealConnectAsk.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/club/cancel_ask")
    Single<ApiResponse<ActionResult>> cancelConnectAsk(@Field("roomid") String roomId, @Field("connect_type") String connectType);

    /**
     * userid sits between tab and offset, so the argument order differs from getBlogs even though
     * both share the path.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs.php")
    Single<ApiResponse<BlogListResult>> getUserBlogs(@Field("tab") String tab, @Field("userid") String userId,
            @Field("offset") int offset, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("https://app.example/nearby/securitymenu.php")
    Single<ApiResponse<SecurityMenu>> getSecurityMenu(@Field("roomid") String roomId, @Field("userid") String userId, @Field("scene") String scene);

    @FormUrlEncoded
    @POST("https://app.example/nearby/chatroom/send.php")
    Single<ApiResponse<ChatMessageResult>> sendChatRoomMessage(@Field("roomid") String roomId, @Field("content") String content,
            @Field("timestamp") String timestamp, @Field("danmu") int danmu, @Field("forcepushlist") String forcePushList,
            @Field("s") String verify);

    /**
     * Offset, limit and timestamp are Strings here, unlike the int paging elsewhere; form encoding
     * sends text either way, but a null is dropped instead of defaulting to zero.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/livelist.php")
    Single<ApiResponse<LiveListResult>> getLiveList(@Field("tab") String tab, @Field("offset") String offset,
            @Field("limit") String limit, @Field("timestamp") String timestamp);

    /**
     * Carries a caller-computed sign with the timestamp; msgtype is free text chosen by the
     * caller.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/chatrequest/send.php")
    Single<ApiResponse<ChatMessageResult>> sendChatRequestMessage(@Field("userid") String userId, @Field("content") String content,
            @Field("timestamp") String timestamp, @Field("sign") String sign, @Field("msgtype") String msgType);

    /**
     * Multipart twin of createClub; the room name must be wrapped in a RequestBody because
     * multipart methods cannot take Field parameters.
     */
    @Multipart
    @POST("https://app.example/nearby/club/create_club.php")
    Single<ApiResponse<ClubInfo>> createClubWithCover(@Part("room_name") RequestBody roomName, @Part MultipartBody.Part part);

    /**
     * Returns a list; deleteChatRequestNotices clears the same notices with a body-less POST.
     */
    @GET("https://app.example/nearby/chatrequest/get_notice.php")
    Single<ApiResponse<List<ChatRequestNotice>>> getChatRequestNotices();

    @FormUrlEncoded
    @POST("https://app.example/nearby/followlist.php")
    Single<ApiResponse<List<FollowUser>>> getFollowList(@Field("offset") int offset, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/get_member_list.php")
    Single<ApiResponse<List<MsgUserInfo>>> getClubMembers(@Field("roomid") String roomId);

    /**
     * custom_id is the last argument, after the paging pair; a null customId turns this into the
     * same request as getBlogs.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs.php")
    Single<ApiResponse<BlogListResult>> getCustomTabBlogs(@Field("tab") String tab, @Field("offset") int offset, @Field("limit") int limit,
            @Field("custom_id") String customId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/club_member_unbind.php")
    Single<ApiResponse<ActionResult>> unbindClubMember(@Field("roomid") String roomId, @Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs/add_comments.php")
    Single<ApiResponse<ActionResult>> addBlogComment(@Field("blogid") String blogId, @Field("replyto_id") String replyToId,
            @Field("content") String content);

    /**
     * deal is a String value chosen by the caller and sent as given, with the same roomid and
     * connect_type pair as askConnect.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/club/deal_ask.php")
    Single<ApiResponse<ActionResult>> dealConnectAsk(@Field("roomid") String roomId, @Field("connect_type") String connectType,
            @Field("userid") String userId, @Field("deal") String deal);

    @FormUrlEncoded
    @POST("https://app.example/nearby/securitystaff/kickout_voice.php")
    Single<ApiResponse<ActionResult>> kickoutVoice(@Field("roomid") String roomId, @Field("voice_id") String voiceId,
            @Field("channelid") String channelId, @Field("streams_id") String streamsId, @Field("userid") String userId);

    @GET("https://app.example/nearby/blogs/blogs_banner")
    Single<ApiResponse<List<BlogsBanner>>> getBlogsBanner();

    @FormUrlEncoded
    @POST("https://app.example/nearby/delfuns.php")
    Single<ApiResponse<ActionResult>> deleteFans(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/club_member_ban.php")
    Single<ApiResponse<ActionResult>> banClubMember(@Field("roomid") String roomId, @Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/securitystaff/disabled.php")
    Single<ApiResponse<ActionResult>> disableUser(@Field("streams_id") String streamsId, @Field("roomid") String roomId,
            @Field("s") String verify);

    /**
     * Several user ids go in the single userids String, as with kickClubMembers, together with a
     * timestamp and sign.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/chatrequest/one_click_reply")
    Single<ApiResponse<OneClickReplyResult>> oneClickReply(@Field("userids") String userIds, @Field("content") String content, @Field("timestamp") String timestamp,
            @Field("sign") String sign, @Field("scene") String scene);

    @GET("https://app.example/nearby/fullscreen.php")
    Single<ApiResponse<FullscreenInfo>> getFullscreen();

    /**
     * Declared with Object as the payload type, so callers of this method rely on no specific
     * reply shape.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs/send_flowers")
    Single<ApiResponse<Object>> sendFlowers(@Field("blog_id") String blogId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/securitystaff/unfreeze_action.php")
    Single<ApiResponse<ActionResult>> unfreezeAction(@Field("userid") String userId, @Field("roomid") String roomId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/live/video_room.php")
    Single<ApiResponse<ChatMessageResult>> openVideoRoom(@Field("live_category") String liveCategory, @Field("live_userid") String liveUserId,
            @Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/live/toggle.php")
    Single<ApiResponse<ActionResult>> updateVideo(@Field("voice_id") String voiceId, @Field("stream_id") String streamId,
            @Field("isaudio") String isAudio, @Field("isvideo") String isVideo, @Field("s") String verify);

    @GET("https://app.example/user/viewinfo/leave_app_recommend")
    Single<ApiResponse<List<LeaveRecommendInfo>>> getLeaveRecommend();

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/active_users.php")
    Single<ApiResponse<List<MsgUserInfo>>> getClubActiveUsers(@Field("roomid") String roomId);

    /**
     * Unlike most actions this returns a String-to-Integer map; a null roomId is omitted from the
     * form.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/addfollow.php")
    Single<ApiResponse<Map<String, Integer>>> addFollow(@Field("userid") String userId, @Field("roomid") String roomId);

    /**
     * location is a String here, whereas the live and club lock calls send location as an int.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/club/club_connect.php")
    Single<ApiResponse<ClubConnectResult>> clubConnect(@Field("roomid") String roomId, @Field("connect_type") String connectType,
            @Field("location") String location);

    @GET("https://app.example/nearby/blogs/new_blogs")
    Single<ApiResponse<NewBlogsResult>> getNewBlogs();

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/view_notice.php")
    Single<ApiResponse<ClubNotice>> getClubNotice(@Field("roomid") String roomId);

    /**
     * Sends two image URLs for comparison and declares an Object payload, so only the ApiResponse
     * wrapper is relied on.
     */
    @FormUrlEncoded
    @POST("https://app.example/user/face_detection/compare_face")
    Single<ApiResponse<Object>> compareFace(@Field("img_url_a") String imgUrlA, @Field("img_url_b") String imgUrlB);

    @FormUrlEncoded
    @POST("https://app.example/nearby/securitystaff/shut_down.php")
    Single<ApiResponse<ActionResult>> shutDownLive(@Field("streams_id") String streamsId, @Field("roomid") String roomId,
            @Field("s") String verify);

    @GET("https://app.example/nearby/club/club_list.php")
    Single<ApiResponse<List<ClubSummary>>> getClubList();

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/get_club_info.php")
    Single<ApiResponse<ClubDetail>> getClubInfo(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/invite_club.php")
    Single<ApiResponse<ActionResult>> inviteToClub(@Field("roomid") String roomId, @Field("userids") String userIds);

    /**
     * Sends the same three fields as joinLiveRoom and returns the same LiveRoomResult type, but on
     * a different path.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/sessiondata.php")
    Single<ApiResponse<LiveRoomResult>> queryUserSession(@Field("roomid") String roomId, @Field("streams_id") String streamsId,
            @Field("category") String category);

    @GET("https://app.example/nearby/chatroom/rooms.php")
    Single<ApiResponse<ChatRoomList>> getChatRooms();

    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs/praise.php")
    Single<ApiResponse<ActionResult>> praiseBlog(@Field("blogid") String blogId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/live/endbroadcast.php")
    Single<ApiResponse<EndBroadcastResult>> endBroadcast(@Field("roomid") String roomId, @Field("streams_id") String streamsId);

    /**
     * The sign is computed by the caller and sent with the timestamp; the reply payload is typed
     * Object.
     */
    @FormUrlEncoded
    @POST("https://app.example/user/accost.php")
    Single<ApiResponse<Object>> accostUser(@Field("userid") String userId, @Field("timestamp") String timestamp, @Field("sign") String sign);

    @GET("https://app.example/nearby/chatrequest/auto_send_msg")
    Single<ApiResponse<List<String>>> getAutoSendMessages();

    @FormUrlEncoded
    @POST("https://app.example/nearby/securitystaff/unfreeze_user.php")
    Single<ApiResponse<ActionResult>> unfreezeUser(@Field("userid") String userId);

    /**
     * inviteid here uses no underscore while getClubInvite sends invite_id; each key must stay as
     * its own path expects.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/club/choose_club.php")
    Single<ApiResponse<InviteChoiceResult>> chooseClub(@Field("inviteid") String inviteId, @Field("status") String status);

    /**
     * Entering a club sends roomid, timestamp and the s field carrying verify, the same trio
     * initChatRoom sends as query parameters.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/club.php")
    Single<ApiResponse<ClubPage>> enterClub(@Field("roomid") String roomId, @Field("timestamp") String timestamp,
            @Field("s") String verify);

    @GET("https://app.example/nearby/fullscreen/avatar_not.php")
    Single<ApiResponse<ErrorDialogInfo>> getAvatarNotice();

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/get_party.php")
    Single<ApiResponse<ClubPartyInfo>> getClubParty(@Field("roomid") String roomId);

    /**
     * Sends category before party_roomid, the reverse of startLive's order for the same two
     * values.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/initcheck.php")
    Single<ApiResponse<LiveInitResult>> initCheckLive(@Field("category") String category, @Field("party_roomid") String partyRoomId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/connect_ask.php")
    Single<ApiResponse<ActionResult>> askConnect(@Field("roomid") String roomId, @Field("connect_type") String connectType,
            @Field("location") String location);

    @GET("https://app.example/nearby/securitystaff.php")
    Single<ApiResponse<UserRankList>> getSecurityStaff();

    @FormUrlEncoded
    @POST("https://app.example/nearby/blocked.php")
    Single<ApiResponse<ActionResult>> blockUser(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/club_disconnect.php")
    Single<ApiResponse<ActionResult>> clubDisconnect(@Field("roomid") String roomId, @Field("connect_id") String connectId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/update_club.php")
    Single<ApiResponse<ActionResult>> updateClub(@Field("roomid") String roomId, @Field("room_name") String roomName,
            @Field("notice") String notice);

    @GET("https://app.example/nearby/blogs/custom_tab")
    Single<ApiResponse<List<CustomTab>>> getCustomTabs();

    @FormUrlEncoded
    @POST("https://app.example/nearby/securitystaff/add.php")
    Single<ApiResponse<ActionResult>> addSecurityStaff(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/chatrequest/update_remark")
    Single<ApiResponse<Object>> updateRemark(@Field("toid") String toId, @Field("remark_name") String remarkName);

    /**
     * Paging values and tag are Strings; a null for any of them is left out of the form.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/video_review")
    Single<ApiResponse<List<UserVideoEntity>>> getVideoReview(@Field("offset") String offset, @Field("limit") String limit,
            @Field("tag") String tag);

    /**
     * No parameters, so Retrofit sends this POST with an empty request body.
     */
    @POST("https://app.example/nearby/chatrequest/del_notice.php")
    Single<ApiResponse<Object>> deleteChatRequestNotices();

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/club_session_data.php")
    Single<ApiResponse<ClubSessionData>> getClubSessionData(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/liveroomrecommend.php")
    Single<ApiResponse<LiveRecommendList>> getLiveRoomRecommend(@Field("roomid") String roomId, @Field("streams_id") String streamsId);

    /**
     * Query values are URL-encoded into the request URL rather than a body, and a null value is
     * skipped.
     */
    @GET("https://app.example/nearby/chatroom/init.php")
    Single<ApiResponse<ChatRequest>> initChatRoom(@Query("roomid") String roomId, @Query("timestamp") String timestamp, @Query("s") String verify);

    @GET("https://app.example/nearby/blogs/more_custom_tab")
    Single<ApiResponse<MoreTabsInfo>> getMoreCustomTabs();

    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs/detail.php")
    Single<ApiResponse<BlogDetail>> getBlogDetail(@Field("blogid") String blogId);

    /**
     * Same fields and reply type as queryUserSession; only the path differs.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/live/joinroom.php")
    Single<ApiResponse<LiveRoomResult>> joinLiveRoom(@Field("roomid") String roomId, @Field("streams_id") String streamsId,
            @Field("category") String category);

    @FormUrlEncoded
    @POST("https://app.example/nearby/securitystaff/del.php")
    Single<ApiResponse<ActionResult>> deleteSecurityStaff(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/securitystaff/kickout.php")
    Single<ApiResponse<ActionResult>> kickoutUser(@Field("roomid") String roomId, @Field("streams_id") String streamsId,
            @Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/unblock.php")
    Single<ApiResponse<ActionResult>> unblockUser(@Field("userid") String userId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/connect_applys.php")
    Single<ApiResponse<List<ConnectApply>>> getConnectApplies(@Field("roomid") String roomId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs/delete.php")
    Single<ApiResponse<ActionResult>> deleteBlog(@Field("blogid") String blogId);

    /**
     * The image URL goes in the query string, so it is URL-encoded once by Retrofit and must be
     * passed unencoded.
     */
    @GET("https://app.example/user/face_detection/login_face_verify")
    Single<ApiResponse<Object>> loginFaceVerify(@Query("img_url_a") String imgUrlA);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/view_invite.php")
    Single<ApiResponse<ClubInvite>> getClubInvite(@Field("invite_id") String inviteId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/invite_list.php")
    Single<ApiResponse<ClubInviteList>> getClubInviteList(@Field("roomid") String roomId);

    /**
     * quitClub2 sends the same single roomid field to a separate path.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/club/quit_club.php")
    Single<ApiResponse<ActionResult>> quitClub(@Field("roomid") String roomId);

    @GET("https://app.example/nearby/chatrequest.php")
    Single<ApiResponse<ChatRequest>> getChatRequest(@Query("userid") String userId);

    /**
     * Returns BlogDetail, the same type getBlogDetail returns for the same blogid field.
     */
    @FormUrlEncoded
    @POST("https://app.example/nearby/blogs/unlock.php")
    Single<ApiResponse<BlogDetail>> unlockBlog(@Field("blogid") String blogId);

    @FormUrlEncoded
    @POST("https://app.example/nearby/club/quit_club2.php")
    Single<ApiResponse<ActionResult>> quitClub2(@Field("roomid") String roomId);
}
