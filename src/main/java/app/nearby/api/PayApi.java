/*
 * Retrofit declarations for the payment endpoints: shop listing and ads, account info, withdrawal,
 * ordering, quick-pay lists, web prepay and web orders, membership info, history, receipt
 * notification and open goods. Each method returns a Single that performs its request only when
 * subscribed and delivers the server's ApiResponse envelope or an error. POST methods send
 * form-encoded fields, GET methods append query parameters, and every path is an absolute URL, so
 * Retrofit uses it in place of the base URL. Some results are loosely typed, such as the web order
 * as Object and payment history as ActionResult.
 */
package app.nearby.api;

import com.rabbit.modellib.data.model.VipBuyNoInfo;

import app.realm.model.AccountInfo;
import app.data.model.OpenGoods;
import app.data.model.OrderResult;
import app.data.model.PrepayResult;
import app.data.model.QuickPayInfo;
import app.data.model.ShopAd;
import app.data.model.ShopInfo;
import app.nearby.model.ActionResult;
import app.nearby.model.ApiResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 支付接口管理类
 */
public interface PayApi {

    /**
     * Takes no arguments, and the response data is a single ShopAd rather than a list.
     */
    @GET("https://server.example/pay/shop/shop_ad.php")
    Single<ApiResponse<ShopAd>> getShopAd();

    /**
     * The limit and offset ints are always sent, while brand is a String, so a null brand is left
     * out of the form body by Retrofit instead of being sent as an empty value.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/shop.php")
    Single<ApiResponse<ShopInfo>> getShopList(@Field("limit") int limit,
                                          @Field("offset") int offset,
                                          @Field("brand") String brand);

    /**
     * The type string is forwarded unchanged as the form field type, and the result is parsed into
     * an AccountInfo from the app.realm.model package.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/myaccount.php")
    Single<ApiResponse<AccountInfo>> getMyAccount(@Field("type") String type);

    /**
     * 提现接口
     *
     * @param userid 用户id
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/withdraw.php")
    Single<ApiResponse<ActionResult>> withdraw(@Field("userid") String userid,
                                           @Field("type") String payId);

    // 下单
    @FormUrlEncoded
    @POST("https://server.example/pay/order.php")
    Single<ApiResponse<OrderResult>> placeOrder(@Field("productid") String cmd,
                                            @Field("paymode") String payway,
                                            @Field("quantity") int quantity,
                                            @Field("cardpwd") String cardpwd,
                                            @Field("cardno") String cardno);


    /**
     * All three arguments are Strings, so any that is null is dropped from the form rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/quicklist.php")
    Single<ApiResponse<QuickPayInfo>> getQuickList(@Field("brand") String brand,
                                               @Field("action") String action,
                                               @Field("scene") String scene);

    // 获取预支付订单
    @FormUrlEncoded
    @POST("https://server.example/pay/web_order/prepay_request.php")
    Single<ApiResponse<PrepayResult>> requestPrepay(@Field("request_headers") String request_headers,
                                                @Field("response_headers") String response_headers,
                                                @Field("body") String body,
                                                @Field("paymode") String paymode);

    // 获取网页支付订单
    @GET("https://server.example/pay/web_order.php")
    Single<ApiResponse<Object>> getWebOrder(@Query("paymode") String paymode,
                                        @Query("productid") String productid,
                                        @Query("userid") String userid,
                                        @Query("ua") String ua,
                                        @Query("url") String url,
                                        @Query("_t") String nonce);

    /// 获取贵族会员信息
    @GET("https://server.example/pay/nobility/index_v2")
    Single<ApiResponse<VipBuyNoInfo>> getVipInfo();

    /// 支付记录
    @FormUrlEncoded
    @POST("https://server.example/pay/history.php")
    Single<ApiResponse<ActionResult>> getPayHistory(
            @Field("type") String type
    );

    /**
     * 通知支付回执
     *
     * @param receiptData 支付收据
     * @param payway      支付方式
     */
    @FormUrlEncoded
    @POST("https://server.example/pay/notify.php")
    Single<ApiResponse<ActionResult>> notifyReceipt(@Field("paymode") String payway,
                                                @Field("receiptdata") String receiptData);

    /**
     * 获取开通商品
     */
    @GET("https://server.example/pay/shop/open_goods_v2")
    Single<ApiResponse<OpenGoods>> getOpenGoods();

}
