/*
 * Shows photos one at a time, side by side: "dataList" (JSON photos), opened at "position".
 * ("type" and "isMe" tell where the photos come from and whose they are.)
 */
package com.telvinia.rehot.module.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import app.base.common.util.JsonUtil;
import app.client.core.module.album.adapter.PhotoAdapter;
import app.data.core.model.entity.Photo;

import com.google.gson.reflect.TypeToken;
import com.pingan.baselibs.base.BaseActivity;
import com.telvinia.rehot.R;

import java.util.List;

/**
 * init reads the photo list and start index from the intent. initView shows the photos in a
 * horizontal list that snaps one per page and titles the screen with the start position.
 */
public class PhotoViewActivity extends BaseActivity {
    public List<Photo> photos;
    public int position;

    @Override
    public int getContentViewId() {
        return R.layout.activity_list;
    }

    @Override
    public void init() {
        photos = JsonUtil.fromJson(getIntent().getStringExtra("dataList"), new TypeToken<List<Photo>>() {}.getType());
        // Defaults to the first photo when the extra is absent.
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    public void initView() {
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // PagerSnapHelper makes each fling stop on a single item, so the horizontal list pages
        // like a gallery.
        new PagerSnapHelper().attachToRecyclerView(list);
        PhotoAdapter adapter = new PhotoAdapter(false, 0);
        adapter.setNewData(photos);
        list.setAdapter(adapter);
        list.scrollToPosition(position);
        // The title is 1-based for the user: position 2 of 5 photos reads "3/5". It is set once
        // and does not follow later swipes.
        setTitle((position + 1) + "/" + photos.size());
    }
}
