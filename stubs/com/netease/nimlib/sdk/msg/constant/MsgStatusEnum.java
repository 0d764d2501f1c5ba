/*
 * Stand-in for the NIM SDK's MsgStatusEnum: where a message is in its sending.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    fail,
    read
}
