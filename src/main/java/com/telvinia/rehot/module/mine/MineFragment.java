/*
 * Drives the Mine screen: each resume reads the current user, fills the header, label icons and
 * one MineControlView, and asks MinePresenter for coin data, while init asks it once for the menu.
 * The presenter answers through showCoinInfo and showMenu, which fill the earnings, noble text,
 * control view, banner and function list. Bound clicks land in onViewClicked and open edit,
 * settings, web, recharge or blog screens. userInfo gates most actions, userLevel decides whether
 * a level icon appears, and userCache keeps the last fetched call settings.
 */
package com.telvinia.rehot.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvinia.rehot.R;
import com.telvinia.rehot.base.BaseMainFragment;
import com.telvinia.rehot.module.blogs.BlogMineActivity;
import com.telvinia.rehot.module.mine.view.MineControlView;
import com.telvinia.rehot.module.mine.view.MineManView;
import com.telvinia.rehot.module.mine.view.MineWoManView;
import com.telvinia.rehot.ui.activity.UserEditInfoActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.rabbit.modellib.data.model.IconInfo;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import lib.app.core.Navigator;
import app.client.main.adapter.FunctionAdapter;
import app.client.main.link.LinkHandler;
import app.client.main.mvp.presenter.MinePresenter;
import app.client.main.mvp.view.MineView;
import app.client.main.util.ScreenUtil;
import lib.core.base.util.AvatarUtil;
import lib.core.base.util.DimenUtil;
import app.base.lib.utils.PermissionUtil;
import lib.base.common.util.ToastUtil;
import lib.core.base.util.image.ImageLoadUtil;
import app.base.lib.widget.FaceVerifyPopup;
import lib.model.ui.dialog.LoadingDialog;
import app.data.core.api.ApiRequest;
import lib.model.data.manager.UserManager;
import app.nearby.model.ActionResult;
import app.data.core.net.callback.ResultCallback;
import app.realm.cache.CacheManager;
import app.realm.model.AccountInfo;
import app.data.model.AndroidMenu;
import app.data.core.store.entity.BannerItem;
import app.nearby.common.model.entity.CoinInfo;
import app.data.model.SettingInfo;
import app.realm.model.UserInfo;
import app.data.core.store.entity.UserStats;
import lib.module.data.helper.IconCache;

import java.util.List;

import io.realm.RealmList;

/**
 * 我的
 */
public class MineFragment extends BaseMainFragment implements MineView {


    /**
     * These views are filled by MineFragment_ViewBinding and set back to null by its unbind, so
     * they may only be touched while the view is bound.
     */
    @BindView(R.id.banner)
    public Banner bannerView;
    @BindView(R.id.content_rl)
    public FrameLayout content_rl;
    @BindView(R.id.tv_earning_label)
    public TextView tv_earning_label;
    @BindView(R.id.coin_num_tv)
    public TextView coin_num_tv;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.coin_title)
    public TextView coin_title;
    @BindView(R.id.charge_tv)
    public TextView charge_tv;
    @BindView(R.id.tv_age)
    public TextView tv_age; //年龄 和 性别
    @BindView(R.id.tv_vip)
    public TextView tvVip;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_label)
    public LinearLayout ll_label;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_arrow_right) //编辑
    public TextView tv_arrow_right;
    @BindView(R.id.function_rv)
    public RecyclerView function_rv;
    @BindView(R.id.iv_nobel)
    public TextView iv_nobel;
    @BindView(R.id.iv_nobel_title)
    public TextView iv_nobel_title;

    @BindView(R.id.rl_earning_label)
    public View rl_earning_label;
    @BindView(R.id.tv_guard_me_num)
    public TextView tv_guard_me_num;
    @BindView(R.id.tv_signature)
    public TextView tv_signature;
    @BindView(R.id.tv_attention_num)
    public TextView tv_attention_num;
    @BindView(R.id.tv_fans_num)
    public TextView tv_fans_num;
    @BindView(R.id.tv_blog_num)
    public TextView tv_blog_num;
    @BindView(R.id.tv_location)
    public TextView tv_location;

    /**
     * Replaced by a new adapter on each showMenu that carries a non-empty function list.
     */
    public FunctionAdapter functionAdapter;

    /**
     * Snapshot of UserManager.getCurrentUser() taken on every resume; while it is null, the edit
     * clicks, the icon labels and the coin reloads do nothing.
     */
    public UserInfo userInfo;

    /**
     * Built on the first resume that has a user and reused afterwards; showMenu and showCoinInfo
     * call into it.
     */
    public MineControlView controlView;
    public MineManView manView; //男的
    public MineWoManView womanView; //女的

    public MinePresenter presenter;
    /**
     * Copied from the cached account config's level switch in init; it stays 0 without an account
     * or config, and only a value of 1 adds the level icon.
     */
    public int userLevel;



    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void init() {
        AccountInfo accountInfo = CacheManager.getInstance().getAccountInfo();
        if (accountInfo != null && accountInfo.getConfig() != null) {
            userLevel = accountInfo.getConfig().getLevelSwitch();
        }


        // The loading dialog has to exist before setCallSwitch runs, since that method shows it
        // unconditionally.
        presenter = new MinePresenter(this);
        loadingDialog = new LoadingDialog(getActivity());
        // Only the menu is requested here; user and coin data are refreshed on every resume
        // instead.
        presenter.loadMenu();
    }

    /**
     * Starts as an empty SettingInfo so the call status can be read before the settings request in
     * showCoinInfo answers; each successful answer replaces it.
     */
    public SettingInfo userCache = new SettingInfo();


    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && presenter != null && userInfo != null) {
            presenter.loadCoinInfo(userInfo.getUserId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so that changes made in other screens appear on return.
        refreshUserInfo();
    }

    @OnClick({R.id.bar_base_info, R.id.btn_guard_me, R.id.tv_signature, R.id.attention_ll,
            R.id.iv_setting, R.id.fans_ll, R.id.blog_ll, R.id.btn_charge, R.id.btn_bug_vip, R.id.tv_arrow_right, R.id.call_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bar_base_info:
            case R.id.tv_arrow_right:
            case R.id.tv_signature:
                if (userInfo == null) {
                    return;
                }
                                Intent intentUserInfo = new Intent(getContext(),UserEditInfoActivity.class);
                startActivity(intentUserInfo);
                break;
            case R.id.iv_setting:
                Navigator.startSettings(getContext());
                break;
            case R.id.btn_guard_me: //我的守护
                Navigator.openWebPage(getActivity(), "https://portal.example/user/myguardian.php", getString(R.string.guard_me), true);

                break;
            case R.id.btn_charge: //充值
                Navigator.startRecharge(getActivity());
                break;
            case R.id.btn_bug_vip:
                // The VIP page receives the device manufacturer as its brand query parameter.
                String url = String.format("%s?brand=%s", "https://portal.example/pay/vipshop.php", Build.MANUFACTURER);
                Navigator.openWebPage(getActivity(), url, null, true);
                break;
            case R.id.attention_ll:
                Navigator.openWebPage(getActivity(), "https://portal.example/user/followlist.php", "关注与粉丝", true);
                break;
            case R.id.fans_ll:
                Navigator.openWebPage(getActivity(), "https://portal.example/user/funslist.php", "关注与粉丝", true);
                break;
            case R.id.blog_ll:
                Intent intent = new Intent(getContext(),BlogMineActivity.class);
                startActivity(intent);

                break;
            case R.id.call_switch:
                // Toggles the call status: a cached 1 sends 2 and any other value sends 1, with
                // the profile setting left null.
                setCallSwitch(null, userCache.getCallStatus() == 1 ? 2 : 1);
                break;
            default:
        }
    }


    /**
     * Opens live video only after the permission callback reports success; the explanation string
     * is shown with the request.
     */
    private void requestLiveVideoPermission() {
        PermissionUtil.requestLivePermission(getActivity(), getActivity().getString(R.string.live_video_target),
                new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onRequestSuccess() {
                        Navigator.startLiveVideo(getActivity());
                    }
                });
    }

    private void refreshUserInfo() {
        // Re-read on each call rather than reusing the previous snapshot; a null user leaves every
        // view as it was.
        userInfo = UserManager.getUserInfo();
        if (userInfo == null) {
            return;
        }

        AvatarUtil.load(userInfo.getAvatar(), ivHead);
        tvName.setText(userInfo.getNickname());
        tvId.setText(getString(R.string.format_id, userInfo.getDisplayId()));
        // Gender 1 gets the male icon and any other value the female one, drawn to the left of the
        // age.
        tv_age.setCompoundDrawablesWithIntrinsicBounds(userInfo.getGender() == 1 ? R.drawable.ic_sex_male_mine : R.drawable.ic_sex_female_mine,
                0, 0, 0);
        tv_age.setText(String.valueOf(userInfo.getAge()));
        UserStats userStats = userInfo.getUserStats();
        if (userStats != null) {
            tv_guard_me_num.setText(String.valueOf(userStats.getGuardNum()));
            tv_attention_num.setText(userStats.getFollowNum());
            tv_fans_num.setText(userStats.getFansNum());
        }

        if (userInfo.getBlogStats() != null) {
            tv_blog_num.setText(userInfo.getBlogStats().getBlogNum());
        }
        tv_location.setText(TextUtils.isEmpty(userInfo.getCity()) ? "未知" : userInfo.getCity());

        showIconLabels();
        // content_rl is cleared and given its single MineControlView only the first time, so later
        // resumes keep the control view with its menu and coin data.
        if (controlView == null) {
            content_rl.removeAllViews();
            controlView = new MineControlView(getActivity());
            content_rl.addView(controlView);
        }
        if (presenter != null) {
            presenter.loadCoinInfo(userInfo.getUserId());
        }

        // Reinstalled on each refresh, but it reads the userInfo field at click time: gender 1
        // opens recharge, and other genders open the earnings web page.
        charge_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo.getGender() == 1) {
                    Navigator.startRecharge(getContext());
                } else {
                    Navigator.openWebPage(getContext(), "https://portal.example/pay/income.php",
                            getContext().getString(R.string.my_earnings), true);
                }
            }
        });
    }

    private void showIconLabels() {
        // Rebuilds ll_label from scratch, so repeated resumes do not stack duplicate icons.
        if (userInfo == null) {
            return;
        }
        ll_label.removeAllViews();
        // When the switch is 1, the level icon comes first. Gender 1 with wealth data uses
        // "wealth_" plus the wealth level. Otherwise charm data uses "charm_" plus the charm
        // level, so charm level 3 gives "charm_3".
        if (userLevel == 1) {
            String iconNamePrefix = "";
            if (userInfo.getGender() == 1 && userInfo.getWealth() != null) {
                iconNamePrefix = String.format("wealth_%s", userInfo.getWealth().getLevel());
            } else if (userInfo.getCharm() != null) {
                iconNamePrefix = String.format("charm_%s", userInfo.getCharm().getLevel());
            }

            IconInfo iconInfo = IconCache.getInstance().getIcon(iconNamePrefix);
            addIconLabel(iconInfo, new ImageView(getContext()));
        }

        // After the level icon, label icons come before medal icons, and each one gets its own new
        // ImageView.
        RealmList<IconInfo> iconInfoList = new RealmList<>();

        if (userInfo.getLabelIcons() != null) {
            iconInfoList.addAll(userInfo.getLabelIcons());
        }

        if (userInfo.getMedalIcons() != null) {
            iconInfoList.addAll(userInfo.getMedalIcons());
        }

        if (iconInfoList.size() > 0) {
            for (int i = 0; i < iconInfoList.size(); i++) {
                ImageView iconLabelView = new ImageView(getContext());
                addIconLabel(iconInfoList.get(i), iconLabelView);
            }
        }
    }

    private void addIconLabel(IconInfo iconInfo, ImageView iconLabelView) {
        // A null icon adds no view.
        if (iconInfo != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each icon wraps its content with 5dp of right spacing and is loaded at 14dp.
            params.rightMargin = DimenUtil.dp(5.0f);
            iconLabelView.setLayoutParams(params);
            ImageLoadUtil.load(iconInfo.getIconUrl(), iconLabelView, DimenUtil.dp(14.0f));
            ll_label.addView(iconLabelView);
            // Type "2" opens the popup with the self-check text and type "1" with the real-person
            // text; any other or null type leaves the icon with no click action.
            if (iconInfo.getType() != null && iconInfo.getType().equals("2")) {
                iconLabelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFaceVerifyPopup(getString(R.string.face_self_content));
                    }
                });
            } else if (iconInfo.getType() != null && iconInfo.getType().equals("1")) {
                iconLabelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFaceVerifyPopup(getString(R.string.face_real_content));
                    }
                });
            } else {
                iconLabelView.setOnClickListener(null);
            }
        }
    }

    public FaceVerifyPopup faceDialog;

    public LoadingDialog loadingDialog;

    /**
     * Inflates a fresh popup view on each call and replaces faceDialog, so only the latest popup
     * is held. Its width is the screen width less 30dp and its height wraps the content. The
     * finish button dismisses it, and it is shown centered over ll_label.
     */
    public void showFaceVerifyPopup(String content) {
        View view = getLayoutInflater().inflate(R.layout.pop_reverify_face, null, false);
        TextView content_tv = view.findViewById(R.id.content_tv);

        faceDialog = new FaceVerifyPopup.Builder(getContext())
                .enableBackgroundDark(true)
                .setBackgroundAlpha(0.5f)
                .setView(view)
                .setSize(ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        faceDialog.prepare();

        view.findViewById(R.id.finish_two_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                faceDialog.dismiss();
            }
        });
        content_tv.setText(content);
        faceDialog.showAtLocation(ll_label, Gravity.CENTER, 0, 0);
    }


    @Override
    public void showCoinInfo(CoinInfo coinInfo) {

        // With no coin data or a finishing activity, the request is sent again for the current
        // user and nothing is drawn; without a user nothing happens at all.
        if (coinInfo == null || getActivity() == null || getActivity().isFinishing()) {
            if (userInfo != null) {
                presenter.loadCoinInfo(userInfo.getUserId());
            }
            return;
        }
        if (userInfo != null) {
            // Gender 1 hides the earnings row and shows coinText as HTML. Other genders show the
            // charm text and a speed label, where an empty label or one containing 暂无 is replaced
            // by 无加速.
            rl_earning_label.setVisibility(userInfo.getGender() == 1 ? View.GONE : View.VISIBLE);
            if (userInfo.getGender() == 1) { //男
                coin_num_tv.setText(Html.fromHtml(coinInfo.coinText)); //财富
            } else { //女
                if (coinInfo.charm != null) {
                    coin_num_tv.setText(Html.fromHtml(coinInfo.charm.text)); //魅力
                    if (coinInfo.charm != null) {
                        setHtmlText(tv_earning_label, !TextUtils.isEmpty(coinInfo.charm.speedLabel) && !coinInfo.charm.speedLabel.contains("暂无") ?
                                coinInfo.charm.speedLabel : "无加速");
                    }
                }
            }

            // An empty sign text falls back to a prompt inviting the user to describe themselves.
            String signInfo = TextUtils.isEmpty(userInfo.getSignText()) ? "说一说独一无二的你..." : userInfo.getSignText();
            tv_signature.setText(signInfo);
        }
        String nobelText = coinInfo.nobleText;
        // Noble text is drawn only when present; otherwise the previous text stays.
        if (nobelText != null)

        { //贵族等级
            setHtmlText(iv_nobel, nobelText); //贵族
        }



        // Settings are fetched on every coin update, reading the cache when the READ_CACHE
        // property is true; errors are ignored and userCache keeps its last value.
        ApiRequest.getUserSetting(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new ResultCallback<SettingInfo>() {
                    @Override
                    public void onError(final String msg) {

                    }

                    @Override
                    public void onSuccess(SettingInfo setting) {
                        userCache = setting;
                    }
                });
        // Relies on controlView having been built by refreshUserInfo; the coin data reaches it
        // last.
        controlView.setCoinInfo(coinInfo);

    }

    @Override
    public void showMenu(AndroidMenu menu) {
        // Menu rows are positional: row 0 is the header, row 1 the control view icons, row 2 the
        // banner and row 3 the function list. A row is read only when the list is long enough, so
        // a two-row list leaves the banner and function list untouched. An empty row hides the
        // banner but leaves the other views unchanged.
        List<List<BannerItem>> menuData = menu.menus;
        if (menuData != null) {
            if (menuData.size() >= 1) {
                List<BannerItem> headInfo = menuData.get(0);
                if (headInfo != null && headInfo.size() > 0) {

                    // The first header item supplies the coin title and charge text; a second
                    // item, if present, supplies the noble title.
                    coin_title.setText(headInfo.get(0).getTitle());
                    charge_tv.setText(headInfo.get(0).getSubtitle());
                    if (headInfo.size() > 1) {
                        iv_nobel_title.setText(headInfo.get(1).getTitle()); //贵族
                    }
                }
            }

            if (menuData.size() >= 2) {
                List<BannerItem> myIcon = menuData.get(1);
                if (myIcon != null && myIcon.size() > 0 && controlView != null) {
                    controlView.setMenuData(myIcon);
                }
            }

            if (menuData.size() >= 3) {
                List<BannerItem> banner = menuData.get(2);
                if (banner != null && banner.size() > 0) {
                    setupBanner(banner);
                    bannerView.setVisibility(View.VISIBLE);
                } else {
                    bannerView.setVisibility(View.GONE);
                }
            }

            if (menuData.size() >= 4) {
                List<BannerItem> function = menuData.get(3);
                if (function != null && function.size() > 0) {
                    // A fresh vertical layout manager and adapter replace any earlier ones each
                    // time this row is non-empty.
                    function_rv.setLayoutManager(new LinearLayoutManager(getContext(),
                            LinearLayoutManager.VERTICAL, false));
                    functionAdapter = new FunctionAdapter();
                    functionAdapter.setNewData(function);
                    function_rv.setAdapter(functionAdapter);
                }
            }
        }
    }

    /**
     * Android N and later parse with FROM_HTML_MODE_LEGACY; older versions fall back to the
     * one-argument fromHtml.
     */
    public void setHtmlText(TextView textView, String content) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));

        } else {
            textView.setText(Html.fromHtml(content));
        }
    }

    private void setupBanner(final List<BannerItem> items) {
        com.youth.banner.loader.ImageLoader loader = new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner is handed the BannerItem objects themselves, so the loader casts path
                // back to load the item's image.
                BannerItem item = (BannerItem) path;
                ImageLoadUtil.loadRoundImage(item.getImage(), imageView, 5);
            }
        };
        bannerView.setIndicatorGravity(6)
                .setBannerStyle(1)
                .setImages(items)
                .setImageLoader(loader);
        bannerView.setOnBannerClickListener(new com.youth.banner.listener.OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Click positions arrive one higher than the list index, so position 1 opens
                // items[0]; anything outside the list is ignored.
                position = position - 1;
                if (position < items.size() && position >= 0) {
                    LinkHandler.handle(getActivity(), items.get(position).getTarget());
                }
            }
        });
        bannerView.start();
        bannerView.setFocusableInTouchMode(true);
        bannerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Shows the loading dialog, sends the call settings with a null third argument, and on either
     * result shows a toast and dismisses the dialog. Only the audio value is written into
     * userCache, only on success and only when it is non-null.
     */
    public void setCallSwitch(final Integer profile, final Integer audio) {
        loadingDialog.show();
        ApiRequest.updateCallSetting(profile, audio, null)
                .subscribe(new ResultCallback<ActionResult>() {
                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToastRes(R.string.set_failed);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ActionResult result) {
                        ToastUtil.showToastRes(R.string.set_success);

                        if (audio != null) {

                            userCache.setCallStatus(audio);
                        }
                        loadingDialog.dismiss();
                    }
                });
    }
}
