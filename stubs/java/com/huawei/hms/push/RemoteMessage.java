// Stand-in for Huawei HMS Push (com.huawei.hms.push): a pushed message.
package com.huawei.hms.push;

public class RemoteMessage {
}
