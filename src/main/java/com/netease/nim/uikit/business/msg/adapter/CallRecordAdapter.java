/*
 * Binds each call record to one row of the item layout, copying avatar, nickname, call type, time,
 * call-type icon and duration straight from the entity; tapping the row asks the module bridge to
 * start a call to that record's user.
 */
package com.netease.nim.uikit.business.msg.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.rabbit.modellib.data.model.CallRecordEntity;

import lib.core.base.util.AvatarUtil;
import lib.core.base.util.image.ImageLoadUtil;
import lib.module.api.bridge.ModuleBridge;
import lib.module.api.bridge.ModuleBridgeProvider;

import java.util.List;

public class CallRecordAdapter extends BaseQuickAdapter<CallRecordEntity, BaseViewHolder> {
    public ModuleBridge moduleBridge;

    public CallRecordAdapter(List<CallRecordEntity> data) {
        super(R.layout.item_call_record, data);
        // The bridge is fetched once per adapter and shared by every row's click handler.
        moduleBridge = ModuleBridgeProvider.get();
    }

    @Override
    public void convert(BaseViewHolder helper, final CallRecordEntity item) {
        AvatarUtil.load(item.avatar, helper.getView(R.id.iv_head));

        // With an empty nickname the name view is cleared, so a reused row drops the text it
        // showed before.
        if (!TextUtils.isEmpty(item.nickname)) {
            // The nickname is parsed as HTML, so markup in it is rendered rather than shown.
            helper.setText(R.id.user_name_tv, Html.fromHtml(item.nickname));
        } else {
            helper.setText(R.id.user_name_tv, "");
        }

        helper.setText(R.id.type_tv, item.callType);
        helper.setText(R.id.time_tv, item.time);

        ImageLoadUtil.load(item.videoTypeIcon, helper.getView(R.id.video_type_iv));

        helper.setText(R.id.time_long_tv, item.duration);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so the list must be hosted in an Activity or the
                // tap throws ClassCastException.
                moduleBridge.startCall((Activity) mContext, item.userId);
            }
        });
    }
}
