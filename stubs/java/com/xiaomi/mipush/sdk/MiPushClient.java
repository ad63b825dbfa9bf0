// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk): command names.
package com.xiaomi.mipush.sdk;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
}
