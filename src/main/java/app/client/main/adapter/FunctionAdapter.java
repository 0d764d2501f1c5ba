/*
 * The mine tab's function list: each entry's icon, title and subtitle; a tap opens its link.
 */
package app.client.main.adapter;

import android.app.Activity;
import android.view.View;

import app.client.main.link.LinkHandler;
import app.data.core.store.entity.BannerItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvinia.rehot.R;

import lib.core.base.util.image.ImageLoadUtil;

/**
 * Binds each BannerItem to one item_function row with its title, subtitle and icon. Tapping the
 * row passes the item's target to LinkHandler: http or https targets open as web pages,
 * sendgroupmsg links open a chat room, and null or other targets do nothing.
 */
public class FunctionAdapter extends BaseQuickAdapter<BannerItem, BaseViewHolder> {

    public FunctionAdapter() {
        super(R.layout.item_function);
    }

    @Override
    public void convert(BaseViewHolder helper, final BannerItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_subtitle, item.getSubtitle());
        ImageLoadUtil.load(item.getImage(), helper.getView(R.id.iv_icon), 0);
        // A new listener is set on every bind and replaces the old one, so a recycled row opens
        // the link of the item it shows now.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinkHandler.handle((Activity) mContext, item.getTarget());
            }
        });
    }
}
