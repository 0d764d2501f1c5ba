/*
 * The QQ user that the QQ sign-in hands back.
 */
package com.rabbit.modellib.data.model;

public class QQUserInfo extends TPUserInfo {
}
