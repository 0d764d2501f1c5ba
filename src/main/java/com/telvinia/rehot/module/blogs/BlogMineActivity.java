/*
 * The logged-in user's blog posts (NearbyApi.getUserBlogs), one row each.
 */
package com.telvinia.rehot.module.blogs;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import app.data.core.api.ApiRequest;
import app.data.core.net.callback.ResultCallback;
import app.model.blog.BlogDetail;
import app.model.blog.BlogListResult;
import app.nearby.api.NearbyApi;
import app.network.RetrofitClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.baselibs.base.BaseActivity;
import com.telvinia.rehot.R;

import lib.base.common.util.ToastUtil;
import lib.model.data.manager.UserManager;

/**
 * init wires the RecyclerView to the adapter, then initView sets the title and makes one request;
 * its answer replaces the adapter's rows, and an error only shows a toast.
 */
public class BlogMineActivity extends BaseActivity {
    /**
     * Uses the platform's one-line row, so each post shows only its description, in text1.
     */
    public BaseQuickAdapter<BlogDetail, BaseViewHolder> adapter = new BaseQuickAdapter<BlogDetail, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        @Override
        public void convert(BaseViewHolder helper, BlogDetail item) {
            helper.setText(android.R.id.text1, item.description);
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_list;
    }

    @Override
    public void init() {
        RecyclerView list = findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before initView starts the request, so the answer has a list to
        // fill.
        list.setAdapter(adapter);
    }

    @Override
    public void initView() {
        setTitle(R.string.my_blogs);
        // Passes "user", the logged-in user's id, 0 and 20 in a single request; no further pages
        // are asked for anywhere here.
        ApiRequest.request(RetrofitClient.create(NearbyApi.class).getUserBlogs("user", UserManager.getUserInfo().getUserId(), 0, 20))
                .subscribe(new ResultCallback<BlogListResult>() {
                    @Override
                    public void onSuccess(BlogListResult data) {
                        // setNewData replaces whatever rows the adapter held before.
                        adapter.setNewData(data.blogs);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
