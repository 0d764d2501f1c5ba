/*
 * The gifts a user received: each gift's icon and count.
 */
package app.client.core.module.profile;

import app.data.model.UserGift;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvinia.rehot.R;

import lib.core.base.util.image.ImageLoadUtil;

/**
 * Binds each UserGift to one item_gift cell. convert loads the icon into iv_icon and writes the
 * count below it with an x in front.
 */
public class GiftAdapter extends BaseQuickAdapter<UserGift, BaseViewHolder> {

    public GiftAdapter() {
        super(R.layout.item_gift);
    }

    @Override
    public void convert(BaseViewHolder helper, UserGift item) {
        ImageLoadUtil.load(item.icon, helper.getView(R.id.iv_icon), 0);
        // A count of 3, for example, shows as "x3".
        helper.setText(R.id.tv_title, "x" + item.count);
    }
}
