/*
 * Stand-in for NetEase UIKit's NimUIKit: startP2PSession opens the chat with one account, a plain
 * stand-in screen (P2PSessionActivity) naming that account; startChatRoom opens the same screen
 * naming the chat room.
 */
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

public class NimUIKit {

    public static void startP2PSession(Context context, String account) {
        context.startActivity(new Intent(context, P2PSessionActivity.class).putExtra(P2PSessionActivity.EXTRA_ACCOUNT, account));
    }

    public static void startChatRoom(Context context, String roomId) {
        context.startActivity(new Intent(context, P2PSessionActivity.class).putExtra(P2PSessionActivity.EXTRA_ACCOUNT, "聊天室 " + roomId));
    }
}
