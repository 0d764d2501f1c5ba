/*
 * Stand-in for the NIM SDK's MsgTypeEnum: the kinds of message.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    image,
    audio,
    video,
    tip,
    custom
}
