// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore): the event bus between TUI components (keeps the subscribers).
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {

    private static final Map<String, List<ITUINotification>> EVENTS = new HashMap<>();

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        EVENTS.computeIfAbsent(key + "/" + subKey, k -> new ArrayList<>()).add(notification);
    }
}
