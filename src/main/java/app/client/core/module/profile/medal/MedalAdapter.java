/*
 * A user's medals: each medal's icon and name.
 */
package app.client.core.module.profile.medal;

import app.data.core.model.entity.Medal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvinia.rehot.R;

import lib.core.base.util.image.ImageLoadUtil;

/**
 * Binds each Medal to a cell of the item_gift layout, which the gift list also uses. The icon goes
 * into iv_icon and the medal's name into tv_title.
 */
public class MedalAdapter extends BaseQuickAdapter<Medal, BaseViewHolder> {

    public MedalAdapter() {
        super(R.layout.item_gift);
    }

    @Override
    public void convert(BaseViewHolder helper, Medal item) {
        ImageLoadUtil.load(item.icon, helper.getView(R.id.iv_icon), 0);
        helper.setText(R.id.tv_title, item.name);
    }
}
