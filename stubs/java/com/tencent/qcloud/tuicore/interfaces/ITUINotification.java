// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore): receives a registered event.
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {
    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
