// Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk): result codes.
package com.xiaomi.mipush.sdk;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
