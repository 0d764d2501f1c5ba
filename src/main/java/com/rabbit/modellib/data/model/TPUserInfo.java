/*
 * A user handed back by a third-party sign-in (WeChat or QQ), passed between screens as an Intent
 * extra and sent to the server by the open-id login.
 */
package com.rabbit.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TPUserInfo implements Serializable {
    public String openid;
    @SerializedName("unionid")
    public String uin;
    public String nickname;
    @SerializedName("headimgurl")
    public String avatar;
}
