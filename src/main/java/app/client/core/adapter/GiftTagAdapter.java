/*
 * A user's want or interest tags, one word each.
 */
package app.client.core.adapter;

import app.realm.model.LabelEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvinia.rehot.R;

/**
 * Binds each LabelEntity to one item_tag row and shows the label's name in tv_tag; the base
 * adapter calls convert for every visible item.
 */
public class GiftTagAdapter extends BaseQuickAdapter<LabelEntity, BaseViewHolder> {

    public GiftTagAdapter() {
        super(R.layout.item_tag);
    }

    @Override
    public void convert(BaseViewHolder helper, LabelEntity item) {
        helper.setText(R.id.tv_tag, item.name);
    }
}
