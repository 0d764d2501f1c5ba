/*
 * Stand-in for the NIM SDK's RecentContact: one conversation of the recent list, with its latest
 * message (id, type, text, attachment, status), unread count and tag.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentContact {
    public String contactId;
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    public String recentMessageId;
    public MsgTypeEnum msgType = MsgTypeEnum.text;
    public String content;
    public MsgAttachment attachment;
    public MsgStatusEnum msgStatus = MsgStatusEnum.success;
    public int unreadCount;
    public long tag;

    /**
     * The constructor leaves sessionType P2P, msgStatus success and attachment null, unlike the
     * NIM SDK, where each contact reports its own conversation's type, status and attachment.
     */
    public RecentContact(String contactId, String recentMessageId, MsgTypeEnum msgType, String content, int unreadCount) {
        this.contactId = contactId;
        this.recentMessageId = recentMessageId;
        this.msgType = msgType;
        this.content = content;
        this.unreadCount = unreadCount;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getRecentMessageId() {
        return recentMessageId;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }
}
