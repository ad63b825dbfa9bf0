// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore): IM login. With no IM server, login fails (code 6014) and logout succeeds.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.ArrayList;
import java.util.List;

public class TUILogin {

    private static final List<TUILoginListener> LISTENERS = new ArrayList<>();

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (callback != null) callback.onError(6014, "no IM server");
    }

    public static void logout(TUICallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public static void addLoginListener(TUILoginListener listener) {
        LISTENERS.add(listener);
    }
}
