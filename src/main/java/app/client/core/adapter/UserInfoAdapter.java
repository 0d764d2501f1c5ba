/*
 * A user's profile detail rows: a title and its value.
 */
package app.client.core.adapter;

import app.realm.model.UserInfoItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvinia.rehot.R;

/**
 * Binds each UserInfoItem to one item_user_info row and shows its title and value side by side.
 */
public class UserInfoAdapter extends BaseQuickAdapter<UserInfoItem, BaseViewHolder> {

    public UserInfoAdapter() {
        super(R.layout.item_user_info);
    }

    @Override
    public void convert(BaseViewHolder helper, UserInfoItem item) {
        // Both texts are set on every bind, so a recycled row never keeps an earlier item's text.
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_value, item.value);
    }
}
