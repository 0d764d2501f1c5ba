/*
 * Lays a user's profile detail rows out in two columns, inside the profile's own scrolling.
 */
package com.telvinia.rehot.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class UserInfoLayoutManager extends GridLayoutManager {

    public UserInfoLayoutManager(Context context) {
        super(context, 2);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
