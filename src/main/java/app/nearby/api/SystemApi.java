package app.nearby.api;

import com.rabbit.modellib.data.model.WXUserInfo;

import app.data.model.AndroidMenu;
import app.data.model.HostList;
import app.data.model.InitConfig;
import app.data.model.UpdateInfo;
import app.data.model.WXAccessToken;
import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;

import l.a.e0;
import l.a.i_2;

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
    e0<ApiResponse<InitConfig>> init();

    @GET("http://203.0.113.10/bkdm.php")
    e0<ApiResponse<HostList>> getHostList();

    /**
     * 上报设备及签名
     */
    @FormUrlEncoded
    @POST("https://server.example/sys/init/abc.php")
    e0<ApiResponse<ActionResult>> initDevice(@Field("device") String deviceId,
                                             @Field("sign") String sign);

    // 获取安卓菜单
    @POST("https://server.example/sys/ext/getAndroidMenu")
    e0<ApiResponse<AndroidMenu>> getAndroidMenu();

    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    e0<WXAccessToken> getWxAccessToken(@Query("appid") String appid,
                                       @Query("secret") String secret,
                                       @Query("code") String code,
                                       @Query("grant_type") String type);

    @GET("https://api.weixin.qq.com/sns/oauth2/refresh_token")
    e0<WXAccessToken> refreshWxToken(@Query("appid") String appid,
                                     @Query("refresh_token") String refreshToken,
                                     @Query("grant_type") String type);

    @Streaming
    @GET
    i_2<ResponseBody> downloadUrl(@Url String url);


    @GET("https://server.example/sys/ext/get_new.php")
    e0<ApiResponse<UpdateInfo>> getUpdateInfo();


    @GET("https://api.weixin.qq.com/sns/userinfo")
    e0<WXUserInfo> getWxUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);

}
