/*
 * The mine tab's control panel: the coin text, and a row of the menu's control icons, each opening
 * its link when tapped.
 */
package com.telvinia.rehot.module.mine.view;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.client.main.link.LinkHandler;
import app.data.core.store.entity.BannerItem;
import app.nearby.common.model.entity.CoinInfo;

import java.util.List;

/**
 * Builds its two children in code, not from a layout: the coin text above a horizontal row.
 * setMenuData rebuilds the row on each call.
 */
public class MineControlView extends LinearLayout {
    public TextView coinView;
    public LinearLayout menuRow;

    public MineControlView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        coinView = new TextView(context);
        addView(coinView);
        menuRow = new LinearLayout(context);
        addView(menuRow);
    }

    public void setCoinInfo(CoinInfo coinInfo) {
        // A null coinText keeps the previous text. Otherwise the text is read as HTML, so its tags
        // style the shown string.
        if (coinInfo.coinText != null) {
            coinView.setText(Html.fromHtml(coinInfo.coinText));
        }
    }

    public void setMenuData(List<BannerItem> items) {
        // The row is cleared first so that repeated calls do not stack entries.
        menuRow.removeAllViews();
        for (final BannerItem item : items) {
            TextView entry = new TextView(getContext());
            entry.setText(item.getTitle());
            // 40 px of right padding separates the entries in the row.
            entry.setPadding(0, 0, 40, 0);
            entry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs the view to have been created with an Activity context.
                    LinkHandler.handle((Activity) getContext(), item.getTarget());
                }
            });
            menuRow.addView(entry);
        }
    }
}
