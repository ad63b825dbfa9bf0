// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore): the result of a call.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
