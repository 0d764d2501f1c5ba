/*
 * WeChat's answer to an authorization code: the access token and the user's open id.
 */
package app.data.model;

public class WXAccessToken {
    public String access_token;
    public String openid;
}
