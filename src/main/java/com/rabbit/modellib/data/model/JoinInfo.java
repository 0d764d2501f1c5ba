/*
 * A joined call (VideoApi.joinVideo): its channel.
 */
package com.rabbit.modellib.data.model;

public class JoinInfo {
    public String channelid;
}
