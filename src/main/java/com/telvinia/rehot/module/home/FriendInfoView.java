/*
 * Fills a friend-profile section (album, medals, info rows, want and interest tags, and a paged
 * gift strip) from a UserInfo and a gift list. The constructor inflates the layout into this
 * FrameLayout, binds its views through ButterKnife and sets up the tag and info lists.
 * bindUserInfo then pushes one user's data into them and remembers userId, isMe, photoData and
 * medalData for the click handlers. Gifts take a separate path: showGifts installs the first page
 * and a load-more listener, which calls getMoreGifts, whose result reaches appendGifts. showGifts
 * must run with a non-empty list before any load-more or appendGifts call, because those use the
 * giftList and giftAdapter it creates.
 */
package com.telvinia.rehot.module.home;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvinia.rehot.R;
import com.telvinia.rehot.module.mine.ManagePhotoActivity;
import com.telvinia.rehot.module.mine.PhotoViewActivity;
import com.telvinia.rehot.widget.MyLayoutManager;
import com.telvinia.rehot.widget.UserInfoLayoutManager;

import lib.app.core.Navigator;
import app.client.core.adapter.GiftTagAdapter;
import app.client.core.adapter.UserInfoAdapter;
import app.client.core.module.profile.GiftAdapter;
import app.client.core.module.profile.medal.MedalAdapter;
import app.client.core.module.album.adapter.PhotoAdapter;
import app.base.common.util.JsonUtil;
import lib.base.common.util.ToastUtil;
import app.data.core.api.AccountApi;
import app.data.core.api.UserApi;
import app.data.core.model.entity.Medal;
import app.data.core.model.entity.MedalData;
import app.data.core.model.entity.Photo;
import app.data.core.model.entity.PhotoData;
import app.data.model.UserGift;
import app.realm.model.UserInfo;
import app.realm.model.AccountInfo;
import lib.model.data.manager.UserManager;
import app.data.core.net.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

public class FriendInfoView extends FrameLayout {
    /**
     * These view fields are filled by FriendInfoView_ViewBinding during initViews and set back to
     * null by its unbind.
     */
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R.id.photo_ll)
    public View photo_ll;
    @BindView(R.id.sign_ll)
    public View sign_ll;
    @BindView(R.id.sign_tv)
    public TextView sign_tv;
    @BindView(R.id.info_rv)
    public RecyclerView info_rv;
    @BindView(R.id.interest_rv)
    public RecyclerView interest_rv;
    @BindView(R.id.empty_interest_tv)
    public TextView empty_interest_tv;
    @BindView(R.id.want_rv)
    public RecyclerView want_rv;
    @BindView(R.id.empty_want_tv)
    public TextView empty_want_tv;
    @BindView(R.id.photo_name_tv)
    public TextView photo_name_tv;
    @BindView(R.id.rv_medals)
    public RecyclerView rvMedals;
    @BindView(R.id.rv_gift)
    public RecyclerView rv_gift;

    @BindView(R.id.ll_medal)
    public View ll_medal;

    @BindView(R.id.tv_photo_more)
    public TextView tv_photo_more;
    @BindView(R.id.tv_info_more)
    public TextView tv_info_more;
    @BindView(R.id.tv_medal_more)
    public TextView tv_medal_more;

    @BindView(R.id.tv_gift_more)
    public TextView tv_gift_more;

    public GiftTagAdapter interestAdapter;
    public GiftTagAdapter wantAdapter;
    public UserInfoAdapter infoAdapter;
    /**
     * Stored only when bindPhotos receives a non-empty album; the photo count click returns early
     * while it is null.
     */
    public PhotoData photoData;
    /**
     * Set by bindMedals whenever its argument is non-null, even if the medal list is empty, and
     * required by the medal count click.
     */
    public MedalData medalData;
    public Activity activity;
    /**
     * Assigned by showGifts and grown by appendGifts; its size is sent with every next-page
     * request.
     */
    public List<UserGift> giftList;
    public GiftAdapter giftAdapter;
    /**
     * Sum of each gift's count field, not the number of entries: two entries with counts 3 and 4
     * give 7, shown as "7个".
     */
    public int totalGiftCount;
    public String userId;
    /**
     * Set by bindUserInfo and forwarded to the photo viewer when the photo count is clicked.
     */
    public boolean isMe;
    /**
     * Starts true, is set true again by each first page, and turns false when the first page has
     * fewer than 6 entries, when a later page is empty or fails, or when there is no userId; the
     * load-more listener stops requesting once it is false.
     */
    public boolean hasMore = true;
    /**
     * Requests the next gift page for userId, passing 15 and the number of gifts already loaded;
     * with an empty userId it only clears hasMore and returns without a request.
     */
    public void getMoreGifts() {
        if(TextUtils.isEmpty(userId)) {
            hasMore = false;
            return;
        }
        UserApi.getGifts(userId, 15, giftList.size())
                .subscribe(new ResultCallback<List<UserGift>>() {
                    @Override
                    public void onSuccess(List<UserGift> data) {
                        // Empty or null pages are handled in appendGifts, which ends paging.
                        appendGifts(data);
                    }

                    @Override
                    public void onError(String error) {
                        // Clearing hasMore keeps later scrolls to the end from requesting again,
                        // and loadMoreEnd tells the adapter no further pages will come.
                        hasMore = false;
                        giftAdapter.loadMoreEnd();
                    }
                });
    }

    /**
     * Called through the binding's debounced listeners for the three count labels.
     */
    @OnClick({R.id.tv_info_more, R.id.tv_medal_more, R.id.tv_photo_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photo_more:
                // photoData stays null until bindUserInfo supplies a non-empty album, so clicks
                // before that do nothing.
                if (photoData == null || photoData.getPhotos() == null || photoData.getPhotos().size() == 0) {
                    return;
                }
                // Only photos with a non-empty URL are sent: with 5 photos, one lacking a URL, the
                // viewer receives 4 JSON entries and opens at position 0.
                List mBeans = new ArrayList<>();
                for (int i = 0; i < photoData.getPhotos().size(); i++) {
                    if(!TextUtils.isEmpty(((Photo) photoData.getPhotos().get(i)).getUrl())) {
                        mBeans.add(photoData.getPhotos().get(i));
                    }
                }
                Intent intent = new Intent(activity, PhotoViewActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("position", 0);
                intent.putExtra("isMe", isMe);
                intent.putExtra("dataList",  JsonUtil.toJson(mBeans));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            case R.id.tv_info_more:

                break;
            case R.id.tv_medal_more:
                // medalData is null until bindMedals has received non-null data.
                if(medalData == null) {
                    return;
                }
                // Opens the medal web page for the current userId, titled with medalData's title.
                String url = "https://app.example/user/medals.php?userid=" + userId;
                Navigator.openWebPage(activity, url, medalData.getTitle(), true);

                break;
        }
    }

    //选择状态监听
    public interface OnSelectRViewListener {
        void onSelectSecond();

        void onSelectFirst();
    }

    /**
     * Null by default; dispatchTabSelect checks it before every call.
     */
    public OnSelectRViewListener selectListener;

    public void setOnSelectRViewListener(OnSelectRViewListener listener) {
        this.selectListener = listener;
    }

    /**
     * Takes an Activity rather than a plain Context because the click handlers start activities
     * and web pages from it.
     */
    public FriendInfoView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        // Inflating with this as an attached root returns this view itself, so bind receives this
        // view as both target and source and applies FriendInfoView_ViewBinding.
        View view = LayoutInflater.from(activity).inflate(R.layout.include_friend_head_bottom, this);
        ButterKnife.bind(view, this);

        // Requests account info only when UserManager has none cached; this callback overrides
        // only onError, which ignores failures, and the view uses no response.
        if (UserManager.getAccountInfo() == null) {
            AccountApi.requestAccountInfo().subscribe(new ResultCallback<AccountInfo>() {

                @Override
                public void onError(String error) {
                }
            });
        }
        interestAdapter = new GiftTagAdapter();
        // Each tag list gets its own layout manager instance, since RecyclerView rejects a
        // LayoutManager already attached to another list.
        MyLayoutManager interestLayoutManager = new MyLayoutManager();
        // Auto-measure lets the list take the height of its content instead of a fixed size.
        interestLayoutManager.setAutoMeasureEnabled(true);
        interest_rv.setLayoutManager(interestLayoutManager);
        interest_rv.setAdapter(interestAdapter);
        // The list does not take part in nested scrolling, so scrolling is left to the enclosing
        // container.
        interest_rv.setNestedScrollingEnabled(false);

        wantAdapter = new GiftTagAdapter();
        MyLayoutManager wantLayoutManager = new MyLayoutManager();
        wantLayoutManager.setAutoMeasureEnabled(true);
        want_rv.setLayoutManager(wantLayoutManager);
        want_rv.setAdapter(wantAdapter);
        want_rv.setNestedScrollingEnabled(false);

        infoAdapter = new UserInfoAdapter();
        info_rv.setAdapter(infoAdapter);
        info_rv.setLayoutManager(new UserInfoLayoutManager(getContext()));
        info_rv.setNestedScrollingEnabled(false);
        // Keeping info_rv unfocusable and clearing focus stops it from taking focus when filled,
        // which could make a scrolling parent jump to it.
        info_rv.setFocusable(false);
        info_rv.clearFocus();
    }

    /**
     * Position 0 calls onSelectFirst and 1 calls onSelectSecond; any other position, or a null
     * listener, does nothing.
     */
    public void dispatchTabSelect(int position) {
        if (position == 0) {
            if (selectListener != null) {
                selectListener.onSelectFirst();
            }
        }
        if (position == 1) {
            if (selectListener != null) {
                selectListener.onSelectSecond();
            }
        }
    }

    /**
     * A null userInfo shows a toast and changes nothing. isMe and userId are set before the
     * sections are bound, and the medal click reads userId at click time.
     */
    public void bindUserInfo(UserInfo userInfo, boolean ismine) {
        if (userInfo == null) {
            ToastUtil.showToast("初始化信息出错，请返回重试");
            return;
        }
        this.isMe = ismine;
        userId = userInfo.getUserId();
        bindPhotos(userInfo.getPhotoData(), ismine, userInfo.getGender());
        bindMedals(userInfo.getMedalData());
        // Sex 1 gets the male label; every other value, including 0, gets the female one.
        photo_name_tv.setText(userInfo.getGender() == 1 ? "他的相册" : "她的相册");

        // A missing or empty info list replaces the rows with an empty list, so the previous
        // user's rows disappear.
        if (userInfo.getInfoList() == null || userInfo.getInfoList().size() <= 0) {
            infoAdapter.setNewData(new ArrayList<>());
            infoAdapter.notifyDataSetChanged();
        } else {
            infoAdapter.setNewData(userInfo.getInfoList());
            infoAdapter.notifyDataSetChanged();
        }

        // With null tag data both tag sections keep whatever they showed before.
        if(userInfo.getTagData() != null) {
            RealmList wants = userInfo.getTagData().getWants();
            // A non-empty list shows the list and hides the empty hint; otherwise the list is
            // emptied and hidden and the hint shown.
            if (wants != null && wants.size() > 0) {
                want_rv.setVisibility(VISIBLE);
                empty_want_tv.setVisibility(GONE);
                wantAdapter.setNewData(wants);
                wantAdapter.notifyDataSetChanged();
            } else {
                wantAdapter.setNewData(new ArrayList<>());
                want_rv.setVisibility(GONE);
                empty_want_tv.setVisibility(VISIBLE);
            }

            RealmList interests = userInfo.getTagData().getInterests();
            if (interests != null && interests.size() > 0) {
                interest_rv.setVisibility(VISIBLE);
                empty_interest_tv.setVisibility(GONE);
                interestAdapter.setNewData(interests);
                interestAdapter.notifyDataSetChanged();
            } else {
                interestAdapter.setNewData(new ArrayList<>());
                interest_rv.setVisibility(GONE);
                empty_interest_tv.setVisibility(VISIBLE);
            }
        }


    }

    /**
     * 相册
     */
    private void bindPhotos(final PhotoData photoData, final boolean ismine, final int sex) {
        //判断相册
        if (photoData == null || photoData.getPhotos() == null || photoData.getPhotos().size() == 0) {
            // Without photos the whole album block is hidden and the method returns before the
            // photoData field is updated.
            photo_ll.setVisibility(GONE);
            return;
        }
        this.photoData = photoData;
        photo_ll.setVisibility(VISIBLE);
        // Counts every photo, including ones without a URL: 8 photos give "8张".
        tv_photo_more.setText(String.format("%s张", photoData.getPhotos().size()));
        rv_photo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is created and bound on every call.
        PhotoAdapter photoAdapter = new PhotoAdapter(ismine, sex);
        photoAdapter.setNewData(photoData.getPhotos());
        photoAdapter.bindToRecyclerView(rv_photo);
        rv_photo.setNestedScrollingEnabled(false);
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds the URL-filtered list on each tap from the photoData parameter captured
                // here, not from the field.
                List mBeans = new ArrayList<>();
                for (int i = 0; i < photoData.getPhotos().size(); i++) {
                    if(!TextUtils.isEmpty(((Photo) photoData.getPhotos().get(i)).getUrl())) {
                        mBeans.add(photoData.getPhotos().get(i));
                    }
                }
                // the owner's first item opens photo management
                if (ismine && position == 0) {
                    // The filtered list goes to ManagePhotoActivity as JSON under the
                    // "album_photo" key.
                    Navigator.openActivity(activity, ManagePhotoActivity.class, "album_photo", JsonUtil.toJson(mBeans));
                } else {
                    Intent intent = new Intent(activity, PhotoViewActivity.class);
                    intent.putExtra("type", 2);
                    // Opens the viewer on the tapped photo in the filtered list (on the first one
                    // for a tile without a URL).
                    intent.putExtra("position", Math.max(0, mBeans.indexOf(photoData.getPhotos().get(position))));
                    intent.putExtra("isMe", ismine);
                    intent.putExtra("dataList",  JsonUtil.toJson(mBeans));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * A null or empty page ends paging. Otherwise the page's counts are added, the gifts appended
     * and the label refreshed: a total of 20 plus a page with counts 1 and 2 becomes "23个".
     */
    public void appendGifts(List<UserGift> data) {
        if (data == null || data.size() == 0) {
            hasMore = false;
            giftAdapter.loadMoreEnd();
            return;
        }
        giftAdapter.loadMoreComplete();
        for (UserGift gift:data) {
            totalGiftCount += gift.count;
        }
        giftList.addAll(data);
        giftAdapter.notifyDataSetChanged();
        if(tv_gift_more != null) {
            // Null-checked because the binding's unbind clears this field.
            tv_gift_more.setVisibility(totalGiftCount == 0 ? GONE :VISIBLE);
            tv_gift_more.setText(String.format("%s个",totalGiftCount));
        }
    }

    /**
     * 勋章
     */
    private void bindMedals(MedalData mData) {
        // Null medal data returns before touching any view, so the previous medal display stays.
        if (mData == null) {
            return;
        }
        // Hidden first so that an empty medal list leaves the count label hidden.
        tv_medal_more.setVisibility(GONE);
        medalData = mData;
        List mBeans = medalData.getMedals();
        if (mBeans == null || mBeans.isEmpty()) {
            rvMedals.setAdapter(null);
            return;
        }
        tv_medal_more.setVisibility(VISIBLE);
        // Shows the number of medal entries, not a summed count: 3 medals give "3个".
        tv_medal_more.setText(String.format("%s个",mBeans.size()));
        rvMedals.setNestedScrollingEnabled(false);
        rvMedals.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<Medal, BaseViewHolder> mAdapter = new MedalAdapter();
        mAdapter.setNewData(mBeans);
        rvMedals.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the userId field at click time, so the page follows the most recently
                // bound user.
                String url = "https://app.example/user/medals.php?userid=" + userId;
                Navigator.openWebPage(activity, url, mData.getTitle(), true);
            }
        });
    }

    public void showMessage(String string) {
    }

    /**
     * An empty or null first page hides the count label, clears the previous user's gifts and
     * returns before giftList and giftAdapter are set.
     */
    public void showGifts(List<UserGift> data) {
        if (data == null || data.isEmpty()) {
            if(tv_gift_more != null) {
                tv_gift_more.setVisibility(GONE);
            }
            rv_gift.setAdapter(null);
            return;
        }
        // Reset so that calling showGifts again does not add to the previous sum.
        totalGiftCount = 0;
        for (UserGift gift:data) {
            totalGiftCount += gift.count;
        }

        // Fewer than 6 entries on the first page are treated as the whole list; 6 or more leave
        // hasMore true.
        hasMore = true;
        if(data.size() < 6) {
            hasMore = false;
        }

        giftList = data;
        giftAdapter = new GiftAdapter();
        rv_gift.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false));
        rv_gift.setNestedScrollingEnabled(false);
        // Runs when rv_gift scrolls to its end; it fetches the next page only while hasMore is
        // true and otherwise ends loading at once.
        giftAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if(hasMore) {
                    getMoreGifts();
                } else {
                    giftAdapter.loadMoreEnd();
                }
            }
        }, rv_gift);
        // The data is set before the adapter is attached, so the first layout already shows it.
        giftAdapter.setNewData(data);
        rv_gift.setAdapter(giftAdapter);
        if(tv_gift_more != null) {
            tv_gift_more.setVisibility(VISIBLE);
        }
        if(tv_gift_more != null) {
            tv_gift_more.setText(String.format("%s个",totalGiftCount));
        }

    }
}
