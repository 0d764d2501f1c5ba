/*
 * A user's album, one photo a tile; a photo not loaded yet shows the colour of the user's sex
 * (blue for a man, pink otherwise), and the owner's first tile is marked for managing the album.
 */
package app.client.core.module.album.adapter;

import app.data.core.model.entity.Photo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvinia.rehot.R;

import lib.core.base.util.image.ImageLoadUtil;

public class PhotoAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {
    public final boolean isMine;
    public final int sex;

    public PhotoAdapter(boolean isMine, int sex) {
        super(R.layout.item_photo);
        this.isMine = isMine;
        this.sex = sex;
    }

    @Override
    public void convert(BaseViewHolder helper, Photo item) {
        helper.getView(R.id.iv_photo).setBackgroundColor(sex == 1 ? 0xFF3787FF : 0xFFFF428E);
        ImageLoadUtil.load(item.getUrl(), helper.getView(R.id.iv_photo), 0);
        boolean manage = isMine && helper.getAdapterPosition() == 0;
        helper.setText(R.id.tv_manage, manage ? mContext.getString(R.string.manage_album) : "");
    }
}
