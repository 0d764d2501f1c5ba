/*
 * Stand-in for NetEase UIKit's NimUIKitImpl: getRecentCustomization gives the digest of a message
 * that is not plain text: a tip shows its text, other kinds a bracketed word for their kind.
 */
package com.netease.nim.uikit.impl;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class NimUIKitImpl {

    public static class RecentCustomization {

        public String getDefaultDigest(RecentContact recent) {
            if (recent.getMsgType() == MsgTypeEnum.tip) {
                return recent.getContent();
            } else if (recent.getMsgType() == MsgTypeEnum.image) {
                return "[图片]";
            } else if (recent.getMsgType() == MsgTypeEnum.audio) {
                return "[语音]";
            } else if (recent.getMsgType() == MsgTypeEnum.video) {
                return "[视频]";
            }
            return "[自定义消息]";
        }
    }

    public static final RecentCustomization recentCustomization = new RecentCustomization();

    public static RecentCustomization getRecentCustomization() {
        return recentCustomization;
    }
}
