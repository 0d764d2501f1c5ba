/*
 * Stand-in for the NIM SDK's IMMessage: a message's id and sending status.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

public class IMMessage {
    public String uuid;
    public MsgStatusEnum status;

    public IMMessage(String uuid, MsgStatusEnum status) {
        this.uuid = uuid;
        this.status = status;
    }

    public String getUuid() {
        return uuid;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }
}
