/*
 * The entries above the recent contacts: title, text and unread count; a set status shows a badge.
 */
package com.netease.nim.uikit.business.recent.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;

import lib.module.data.model.entity.HeadItem;

/**
 * Binds each head entry to item_recent_head. An entry of item type 1 takes the hello title from
 * string resources in place of its own title. The unread count is shown only when it is above zero
 * and is blank otherwise. Any nonzero status shows the badge.
 */
public class RecentHeadAdapter extends BaseQuickAdapter<HeadItem, BaseViewHolder> {

    public RecentHeadAdapter() {
        super(R.layout.item_recent_head);
    }

    @Override
    public void convert(BaseViewHolder helper, HeadItem item) {
        helper.setText(R.id.tv_title, item.getItemType() == 1 ? mContext.getString(R.string.msg_hello) : item.title);
        helper.setText(R.id.tv_desc, item.desc);
        helper.setText(R.id.tv_unread, item.unreadNum > 0 ? String.valueOf(item.unreadNum) : "");
        helper.getView(R.id.tv_badge).setVisibility(item.status != 0 ? View.VISIBLE : View.GONE);
    }
}
