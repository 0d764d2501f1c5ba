/*
 * Shows a web page: EXTRA_URL in a WebView, with EXTRA_TITLE in the title bar when
 * EXTRA_SHOW_TITLE_BAR is set.
 */
package com.telvinia.rehot.module.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pingan.baselibs.base.BaseActivity;
import com.telvinia.rehot.R;

/**
 * The launching intent's extras, filled by Navigator.openWebPage, drive every setting below.
 */
public class WebPageActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SHOW_TITLE_BAR = "showTitleBar";

    @Override
    public int getContentViewId() {
        return R.layout.activity_web_page;
    }

    @Override
    public boolean showTitleBar() {
        // A missing extra counts as true, so the title bar is shown unless the caller passes
        // false.
        return getIntent().getBooleanExtra(EXTRA_SHOW_TITLE_BAR, true);
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A null title leaves whatever title the screen already has.
        if (title != null) {
            setTitle(title);
        }
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links loading inside this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
