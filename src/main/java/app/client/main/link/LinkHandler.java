/*
 * Opens a link that the server gives a banner or menu entry: a web address opens the web page
 * screen, and a sendgroupmsg link opens the chat room that its path names.
 */
package app.client.main.link;

import android.app.Activity;
import android.net.Uri;

import com.netease.nim.uikit.api.NimUIKit;

import lib.app.core.Navigator;

public class LinkHandler {

    public static void handle(Activity activity, String target) {
        if (target != null && (target.startsWith("http://") || target.startsWith("https://"))) {
            Navigator.openWebPage(activity, target, null, true);
        } else if (target != null && "sendgroupmsg".equals(Uri.parse(target).getHost())) {
            NimUIKit.startChatRoom(activity, Uri.parse(target).getLastPathSegment());
        }
    }
}
