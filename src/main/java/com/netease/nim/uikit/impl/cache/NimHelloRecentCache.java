/*
 * The recent contacts who greeted the user (the hello entry's chats), as the message tab last
 * sorted them.
 */
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class NimHelloRecentCache {
    public static List<RecentContact> helloContacts = new ArrayList<>();
}
