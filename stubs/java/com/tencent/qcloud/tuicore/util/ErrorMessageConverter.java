// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore): turns an IM error into a message.
package com.tencent.qcloud.tuicore.util;

public class ErrorMessageConverter {

    public static String convertIMError(int code, String msg) {
        return msg == null ? "error " + code : msg;
    }
}
