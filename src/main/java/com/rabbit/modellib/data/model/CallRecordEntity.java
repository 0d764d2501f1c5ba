/*
 * One call of the user's call records: the other user, the kind of call, when and how long.
 */
package com.rabbit.modellib.data.model;

public class CallRecordEntity {
    public String userId;
    public String avatar;
    public String nickname;
    public String callType;
    public String time;
    public String duration;
    public String videoTypeIcon;
}
