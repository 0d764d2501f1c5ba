/*
 * Stand-in for the NIM SDK's MsgAttachment: what a non-text message carries.
 */
package com.netease.nimlib.sdk.msg.attachment;

public class MsgAttachment {
}
