/*
 * The owner's photo management: lists the album passed as "album_photo" (JSON) in rv_manage_list.
 */
package com.telvinia.rehot.module.mine;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.base.common.util.JsonUtil;
import app.client.core.module.album.adapter.PhotoAdapter;
import app.data.core.model.entity.Photo;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.pingan.baselibs.base.BaseActivity;
import com.telvinia.rehot.R;

import java.util.List;

/**
 * init binds a three-column grid to the adapter, then initView fills it from the album JSON in the
 * intent; nothing is fetched from the server.
 */
public class ManagePhotoActivity extends BaseActivity {
    public static final String EXTRA_ALBUM = "album_photo";

    @BindView(R.id.rv_manage_list)
    public RecyclerView rv_manage_list;
    public PhotoAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_manage_photo;
    }

    @Override
    public void init() {
        // bindToRecyclerView also sets the adapter on the list, so no separate setAdapter call is
        // made.
        adapter = new PhotoAdapter(false, 0);
        rv_manage_list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.bindToRecyclerView(rv_manage_list);
    }

    @Override
    public void initView() {
        setTitle(R.string.manage_album);
        // The TypeToken gives Gson the element type of List<Photo>, which a plain class literal
        // cannot carry.
        List<Photo> album = JsonUtil.fromJson(getIntent().getStringExtra(EXTRA_ALBUM), new TypeToken<List<Photo>>() {}.getType());
        adapter.setNewData(album);
    }
}
