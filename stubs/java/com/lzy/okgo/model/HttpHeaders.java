// Stand-in for OkGo's HttpHeaders (com.lzy.okgo.model.HttpHeaders): request headers plus the
// User-Agent every request sends.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    private static String userAgent;

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public static void setUserAgent(String agent) {
        userAgent = agent;
    }

    /**
     * Null until set; OkGo builds a default browser-style agent when none is set.
     */
    public static String getUserAgent() {
        return userAgent;
    }

    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }

    public void put(HttpHeaders headers) {
        if (headers != null) headersMap.putAll(headers.headersMap);
    }

    public String remove(String key) {
        return headersMap.remove(key);
    }
}
