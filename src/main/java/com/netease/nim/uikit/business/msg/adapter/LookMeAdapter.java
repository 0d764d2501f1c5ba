/*
 * Fills a list of users who viewed the current user, giving each row an avatar, a name, a
 * sex-styled age tag, an optional level badge and a time; a tap opens that user's profile through
 * the module bridge. Whether badges are drawn is decided once, in the constructor, from the cached
 * account's grade level, so a later grade change has no effect on an adapter that already exists.
 */
package com.netease.nim.uikit.business.msg.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.rabbit.modellib.data.model.IconInfo;

import lib.core.base.util.AvatarUtil;
import lib.core.base.util.DimenUtil;
import lib.core.base.util.image.ImageLoadUtil;
import lib.module.api.bridge.ModuleBridge;
import lib.module.api.bridge.ModuleBridgeProvider;
import app.realm.cache.CacheManager;
import app.realm.model.AccountInfo;
import lib.module.data.model.entity.GradeInfo;
import lib.module.data.model.entity.LevelInfo;
import app.realm.model.ChatUser;
import lib.module.data.helper.IconCache;

public class LookMeAdapter extends BaseQuickAdapter<ChatUser, BaseViewHolder> {

    public final ModuleBridge moduleBridge;
    /**
     * Holds the logged-in account's grade level, or stays 0 when the account or its grade is
     * missing. Only the value 1 turns badges on.
     */
    public int gradeShow;

    public LookMeAdapter() {
        super(R.layout.item_user_look_me);

        moduleBridge = ModuleBridgeProvider.get();

        AccountInfo userinfo = CacheManager.getInstance().getAccountInfo();
        if (userinfo != null) {
            GradeInfo grade = userinfo.grade;
            if (grade != null) {
                gradeShow = grade.level;
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, final ChatUser item) {
        AvatarUtil.load(item.avatar, helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_name, item.nick);

        TextView ageTv = helper.getView(R.id.tv_age);
        // Sex 1 selects the male background, icon and text color, and every other value, including
        // 0, gets the female styling.
        ageTv.setBackgroundResource(item.sex == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        ageTv.setCompoundDrawablesWithIntrinsicBounds(1 == item.sex ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        ageTv.setTextColor(Color.parseColor(item.sex == 1 ? "#3787FF" : "#FF428E"));
        ageTv.setText(String.valueOf(item.age));

        LinearLayout ll_label = helper.getView(R.id.ll_label);
        // Rows are recycled, so earlier badges are cleared before any new one is added; without
        // this, labels would pile up on reused rows.
        ll_label.removeAllViews();

        if (gradeShow == 1) {
            LevelInfo levelInfo;
            String levelKey;
            // A male with a wealth level gets a wealth badge, and anyone else, including a male
            // without wealth, falls back to charm; for example, charm value 4 gives key "charm_4".
            if (item.sex == 1 && (levelInfo = item.wealth) != null) {
                levelKey = String.format("wealth_%s", levelInfo.value);
            } else if ((levelInfo = item.charm) != null) {
                levelKey = String.format("charm_%s", levelInfo.value);
            } else {
                levelKey = "";
            }

            // No badge is drawn unless the icon cache returns an entry for the key.
            IconInfo iconInfo = IconCache.getInstance().getIcon(levelKey);

            if (iconInfo != null) {
                ImageView ivLabel = new ImageView(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.rightMargin = DimenUtil.dp(5f);
                ivLabel.setLayoutParams(lp);
                // The badge loads at a 14dp size with a 5dp right margin, which spaces it from any
                // label that follows.
                ImageLoadUtil.load(iconInfo.iconUrl, ivLabel, DimenUtil.dp(14f));
                ll_label.addView(ivLabel);
            }
        }

        helper.setText(R.id.time_tv, item.time);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same Activity cast as elsewhere, so the adapter's context must be an Activity.
                moduleBridge.openUserProfile((Activity) mContext, item.userid);
            }
        });
    }
}
