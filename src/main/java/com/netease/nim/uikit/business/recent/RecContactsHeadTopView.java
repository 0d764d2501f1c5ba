/*
 * Forms a fixed header above the recent contacts list with two entries: an official entry, which
 * previews the first header contact's latest message and opens a chat with that contact, and a
 * look entry, which opens LookMeActivity. The contacts live in headerInfoList: setNewData replaces
 * the list and refreshes the preview, upDataHeaderData merges updates into it, and upHeader
 * patches one message status. The view never intercepts touches and always leaves its parent free
 * to intercept, so gestures go to the enclosing scrolling list.
 */
package com.netease.nim.uikit.business.recent;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.LookMeActivity;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import lib.base.common.util.FastClickUtil;

import java.util.ArrayList;
import java.util.List;

public class RecContactsHeadTopView extends FrameLayout implements View.OnClickListener {

    public TextView tvMessage;
    /**
     * Index 0 drives both the preview text and the official entry's chat target. The field stays
     * null until setNewData receives a non-empty list.
     */
    public List<RecentContact> headerInfoList;

    public RecContactsHeadTopView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RecContactsHeadTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecContactsHeadTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_msg_top, this);

        tvMessage = rootView.findViewById(R.id.tv_message);
        rootView.findViewById(R.id.ll_official).setOnClickListener(this);
        rootView.findViewById(R.id.ll_look).setOnClickListener(this);

    }

    public String descOfMsg(RecentContact recent) {
        String atNotify = "";

        // An unread prefix is added only for muted P2P contacts with unread messages; for example,
        // a muted contact with 3 unread gets "[3条]" before the digest.
        if (NIMClient.getService(FriendService.class).getMuteList().contains(recent.getContactId())
                && (recent.getSessionType() == SessionTypeEnum.P2P) && recent.getUnreadCount() > 0) {

            atNotify = "[" + recent.getUnreadCount() + "条]";
        }

        if (recent.getMsgType() == MsgTypeEnum.text) {
            return atNotify + recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            return atNotify + NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        } else if (recent.getAttachment() != null) {
            return atNotify + NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        }


        // Messages that are not text and have no attachment get a fixed placeholder with no unread
        // prefix.
        return "[未知]";
    }

    public int getUnReadNum() {
        int unReadNum = 0;
        // A null or empty list yields 0.
        if (headerInfoList != null && headerInfoList.size() != 0) {
            for (RecentContact item : headerInfoList) {
                unReadNum += item.getUnreadCount();
            }
        }
        return unReadNum;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Ignores the child's request, so ancestors can always intercept touches that start in
        // this header.
        super.requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    public void upHeader(@NonNull IMMessage message) {
        List<RecentContact> newList = this.headerInfoList;
        int findIndex = -1;
        // The loop does not stop at a match, so if several contacts share the message id the last
        // one wins. Only the cached contact object changes and nothing is redrawn here.
        for (int i = 0; newList != null && i < newList.size(); i++) {
            RecentContact item = newList.get(i);
            if (TextUtils.equals(item.getRecentMessageId(), message.getUuid())) {
                findIndex = i;
            }
        }

        if (findIndex >= 0) {
            RecentContact recentContact = newList.get(findIndex);
            recentContact.setMsgStatus(message.getStatus());
        }
    }


    @Override
    public void onClick(View v) {
        // Taps that arrive too soon after the previous one are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_official) {
            if (getContext() == null) {
                return;
            }

            // With no header contacts the official tap does nothing.
            if (headerInfoList != null && headerInfoList.size() > 0) {
                RecentContact headItem = headerInfoList.get(0);
                NimUIKit.startP2PSession(getContext(), headItem.getContactId());
            }
        }

        if (id == R.id.ll_look) {
            if (getContext() == null) {
                return;
            }
            getContext().startActivity(new Intent(getContext(), LookMeActivity.class));
        }

    }

    public void upDataHeaderData(List<RecentContact> headerInfoList) {

        // An empty incoming list, or a header with no current contacts, leaves the list unchanged,
        // and incoming contacts whose id is not already present are dropped. For example, current
        // [A, B] plus incoming [B2, C], where B2 shares B's id, gives [A, B2] in the original
        // order.
        if (headerInfoList.size() > 0) {
            // 按联系人ID用新数据替换已有条目，其余条目保持不变
            if (this.headerInfoList != null && this.headerInfoList.size() != 0) {
                List<RecentContact> newList = new ArrayList<>();

                for (RecentContact recentContact : this.headerInfoList) {
                    boolean isContain = false;
                    for (RecentContact recentServer : headerInfoList) {
                        if (recentServer.getContactId().equals(recentContact.getContactId())) {
                            isContain = true;
                            newList.add(recentServer);
                            break;
                        }
                    }

                    if (!isContain) {
                        newList.add(recentContact);
                    }
                }


                this.headerInfoList = newList;
            }

        }
    }

    public void setNewData(List<RecentContact> headInfoList) {
        // Null or empty input is ignored, so the previous list and preview stay.
        if (headInfoList != null && headInfoList.size() > 0) {
            headerInfoList = headInfoList;
            if (getContext() != null) {
                RecentContact item = headInfoList.get(0);
                // The preview text comes from descOfMsg of the first contact, with emoji and tags
                // resolved.
                MoonUtil.identifyRecentVHFaceExpressionAndTags(getContext(), tvMessage,
                        descOfMsg(item), -1, 0.45f);
            }
        }
    }
}
