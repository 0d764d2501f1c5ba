/*
 * Stand-in for NetEase UIKit's chat screen: names the account the chat is with.
 */
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class P2PSessionActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_ACCOUNT));
        setContentView(text);
    }
}
