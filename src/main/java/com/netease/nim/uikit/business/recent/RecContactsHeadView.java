/*
 * Shows a header list above recent contacts made of server-supplied entries plus a hello entry of
 * item type 1, which is kept first unless the user's helloHidden flag is 1. setNewData inserts
 * that entry when it is missing, and notifyHelloRecenter refreshes its counts from
 * NimHelloRecentCache. A tap either opens the item's jump URL through the module bridge or opens
 * the greeting chat. Like the top header, this view never intercepts touches and always leaves its
 * parent free to intercept.
 */
package com.netease.nim.uikit.business.recent;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.adapter.RecentHeadAdapter;
import com.netease.nim.uikit.business.session.activity.GreetChatActivity;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import lib.module.api.bridge.ModuleBridge;
import lib.module.api.bridge.ModuleBridgeProvider;
import lib.model.data.manager.UserManager;
import app.realm.model.UserInfo;
import lib.module.data.model.entity.HeadItem;
import lib.model.data.util.EventTracker;

import java.util.ArrayList;
import java.util.List;

public class RecContactsHeadView extends FrameLayout {

    public RecyclerView rv_header;
    public RecentHeadAdapter headAdapter;

    /**
     * Captured once at construction, so a later change to helloHidden is not seen until the view
     * is rebuilt.
     */
    public UserInfo userInfo;

    public RecContactsHeadView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RecContactsHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecContactsHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(@NonNull Context context) {

        userInfo = UserManager.getUserInfo();
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_rec_contacts_header, this);
        rv_header = rootView.findViewById(R.id.rv_header);
        rv_header.setFocusableInTouchMode(false);
        ((SimpleItemAnimator)rv_header.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_header.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false));
        rv_header.getItemAnimator().setChangeDuration(0l);
        ((SimpleItemAnimator)rv_header.getItemAnimator()).setSupportsChangeAnimations(false);
        // Nested scrolling is off so the outer list does all the scrolling.
        rv_header.setNestedScrollingEnabled(false);
        headAdapter = new RecentHeadAdapter();
        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HeadItem item = (HeadItem) adapter.getItem(position);
                ModuleBridge moduleBridge = ModuleBridgeProvider.get();
                // A non-empty jump URL takes priority: the click is logged, the URL opened, and
                // the item's status reset to 0 and redrawn. The return skips the hello handling
                // even for a hello item that carries a URL.
                if (moduleBridge != null && getContext() instanceof Activity && item != null && !TextUtils.isEmpty(item.jumpUrl)) {

                    addEvent(item.jumpUrl);
                    moduleBridge.openUrl((Activity) getContext(), item.jumpUrl);
                    item.status = 0;
                    headAdapter.notifyItemChanged(position);
                    return;
                }

                // Only items without a usable jump URL get here, and of those only the hello entry
                // opens the greeting chat.
                if (item != null && item.getItemType() == 1) {
                    GreetChatActivity.startByGreetData(getContext());
                }
            }
        });
        rv_header.setAdapter(headAdapter);
    }

    public void addEvent(String jumpUrl) {
        Uri uri = Uri.parse(jumpUrl);
        String host = uri.getHost();
        // Only URLs whose host is "sendgroupmsg" are counted for statistics; other hosts open
        // without an event.
        if ("sendgroupmsg".equals(host)) {
            EventTracker.track(getContext(), "MessagesList_ChatRoom_Click");
        }


    }



    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        super.requestDisallowInterceptTouchEvent(false);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    public void notifyHelloRecenter() {

        if (userInfo.helloHidden == 1) {
            return;
        }

        // The adapter's own data is edited in place and then the whole list is redrawn.
        List<HeadItem> list = headAdapter.getData();

        // Counts are refreshed only when the first entry is the hello entry.
        if (list.size() > 0 && list.get(0).getItemType() == 1) {
            int unReadHelloNum = 0;
            for (RecentContact recent : NimHelloRecentCache.helloContacts) {
                if (recent.getUnreadCount() > 0) {
                    unReadHelloNum++;
                }
            }
            list.get(0).desc = getContext().getString(R.string.msg_hello_num, unReadHelloNum);
            setUnRedNum(list.get(0));
        }

        headAdapter.notifyDataSetChanged();

    }

    /**
     * unreadNum gets the total unread count across hello contacts, while desc shows how many
     * contacts have any unread. With unread counts 2, 0 and 5, desc uses 2 and unreadNum becomes
     * 7.
     */
    public void setUnRedNum(HeadItem headItem) {
        int unReadHelloNum = 0;
        for (RecentContact recent : NimHelloRecentCache.helloContacts) {
            unReadHelloNum += recent.getUnreadCount();
        }

        headItem.unreadNum = unReadHelloNum;
    }

    /**
     * Does nothing until initView has built the list and its adapter.
     */
    public void setNewData(List<HeadItem> headItems) {
        if (rv_header == null || headAdapter == null) {
            return;
        }

        // 未隐藏打招呼时，确保列表首项为打招呼
        if (userInfo.helloHidden != 1) {
            // A null list becomes an empty one so the hello entry can still be shown on its own.
            if (headItems == null) {
                headItems = new ArrayList<>();
            }
            boolean isContainHelloItem = headItems.size() != 0 && headItems.get(0).getItemType() == 1;
            if (!isContainHelloItem) {
                // 不包含打招呼，手动添加打招呼
                HeadItem helloItem = new HeadItem();
                helloItem.setItemType(1);
                int unReadHelloNum = 0;
                for (RecentContact recent : NimHelloRecentCache.helloContacts) {
                    if (recent.getUnreadCount() > 0) {
                        unReadHelloNum++;
                    }
                }
                helloItem.desc = getContext().getString(R.string.msg_hello_num, unReadHelloNum);
                setUnRedNum(helloItem);
                // The hello entry is inserted at index 0 of the caller's own list.
                headItems.add(0, helloItem);
            }
        }

        // When helloHidden is 1 the items reach the adapter unchanged.
        headAdapter.setNewData(headItems);
    }
}
