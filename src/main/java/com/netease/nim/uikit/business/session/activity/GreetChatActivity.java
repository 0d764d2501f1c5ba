/*
 * The greeting chats: the recent contacts who greeted the user, each opening its chat.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pingan.baselibs.base.BaseActivity;

/**
 * Lists the greeting contacts that the message tab last sorted into NimHelloRecentCache, and opens
 * a one-to-one chat with the one tapped. Each row shows the contact's id and the text of its last
 * message.
 */
public class GreetChatActivity extends BaseActivity {

    /**
     * Opens the screen with no extras, because the contacts come from NimHelloRecentCache and not
     * from the intent.
     */
    public static void startByGreetData(Context context) {
        context.startActivity(new Intent(context, GreetChatActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_list;
    }

    /**
     * Nothing needs setting up ahead of initView, since the whole list is built there.
     */
    @Override
    public void init() {
    }

    @Override
    public void initView() {
        setTitle(R.string.msg_hello);
        // Uses the platform's two-line list item, with the contact id as the first line and the
        // last message content as the second.
        BaseQuickAdapter<RecentContact, BaseViewHolder> adapter = new BaseQuickAdapter<RecentContact, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            public void convert(BaseViewHolder helper, RecentContact item) {
                helper.setText(android.R.id.text1, item.getContactId());
                helper.setText(android.R.id.text2, item.getContent());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped contact by its position in the shared cache, not through the
                // adapter parameter.
                NimUIKit.startP2PSession(GreetChatActivity.this, NimHelloRecentCache.helloContacts.get(position).getContactId());
            }
        });
        // Shows the cache as it stands when the screen opens. An empty cache gives an empty list.
        adapter.setNewData(NimHelloRecentCache.helloContacts);
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
