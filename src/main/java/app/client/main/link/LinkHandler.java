/*
 * Opens a link that the server gives a banner or menu entry: a web address opens the web page
 * screen.
 */
package app.client.main.link;

import android.app.Activity;

import lib.app.core.Navigator;

public class LinkHandler {

    public static void handle(Activity activity, String target) {
        if (target != null && (target.startsWith("http://") || target.startsWith("https://"))) {
            Navigator.openWebPage(activity, target, null, true);
        }
    }
}
