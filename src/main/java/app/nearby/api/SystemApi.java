/*
 * Retrofit declarations for startup configuration, device reporting, menus, update checks and file
 * downloads, plus the WeChat OAuth token and user info calls. Server calls return the ApiResponse
 * envelope, while the WeChat calls map the raw JSON straight onto WXAccessToken or WXUserInfo.
 */
package app.nearby.api;

import com.rabbit.modellib.data.model.WXUserInfo;

import app.data.model.AndroidMenu;
import app.data.model.HostList;
import app.data.model.InitConfig;
import app.data.model.UpdateInfo;
import app.data.model.WXAccessToken;
import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;

import io.reactivex.Single;
import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 系统相关的api配置，服务器配置信息的接口管理类
 */
public interface SystemApi {
    /**
     * 服务器初始化参数
     */
    @GET("https://server.example/sys/init.php")
    Single<ApiResponse<InitConfig>> init();

    /**
     * Unlike the other server calls, this one targets a fixed numeric host, so it is reached
     * without resolving the server domain.
     */
    @GET("https://203.0.113.10/bkdm.php")
    Single<ApiResponse<HostList>> getHostList();

    /**
     * 上报设备及签名
     */
    @FormUrlEncoded
    @POST("https://server.example/sys/init/abc.php")
    Single<ApiResponse<ActionResult>> initDevice(@Field("device") String deviceId,
                                             @Field("sign") String sign);

    // 获取安卓菜单
    @POST("https://server.example/sys/ext/getAndroidMenu")
    Single<ApiResponse<AndroidMenu>> getAndroidMenu();

    /**
     * Exchanges an OAuth code for a token, with grant_type supplied by the caller rather than
     * fixed here.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Single<WXAccessToken> getWxAccessToken(@Query("appid") String appid,
                                       @Query("secret") String secret,
                                       @Query("code") String code,
                                       @Query("grant_type") String type);

    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    Single<WXAccessToken> refreshWxToken(@Query("appid") String appid,
                                     @Query("refresh_token") String refreshToken,
                                     @Query("grant_type") String type);

    @Streaming
    @GET
    Flowable<ResponseBody> downloadUrl(@Url String url);


    @GET("https://server.example/sys/ext/get_new.php")
    Single<ApiResponse<UpdateInfo>> getUpdateInfo();


    @GET("https://api.weixin.qq.com/sns/userinfo")
    Single<WXUserInfo> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);

}
