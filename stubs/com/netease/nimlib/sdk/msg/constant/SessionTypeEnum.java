/*
 * Stand-in for the NIM SDK's SessionTypeEnum: a chat with one person or with a team.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P,
    Team
}
