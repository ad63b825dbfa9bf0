// Stand-in for Meizu Push (com.meizu.cloud.pushsdk): a pushed notification.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
