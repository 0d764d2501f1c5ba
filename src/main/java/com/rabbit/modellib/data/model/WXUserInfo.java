/*
 * The WeChat user that SystemApi.getWxUserInfo answers with.
 */
package com.rabbit.modellib.data.model;

public class WXUserInfo extends TPUserInfo {
}
