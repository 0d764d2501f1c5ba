/*
 * Stand-in for the NIM SDK's FriendService: the accounts the user muted (muteList, which a run
 * may fill).
 */
package com.netease.nimlib.sdk.friend;

import java.util.ArrayList;
import java.util.List;

public class FriendService {
    public final List<String> muteList = new ArrayList<>();

    public List<String> getMuteList() {
        return muteList;
    }
}
