// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk): a pushed message.
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
}
