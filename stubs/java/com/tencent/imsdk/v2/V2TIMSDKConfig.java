// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the SDK's settings.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {

    private int logLevel = 3;
    private V2TIMLogListener logListener;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setLogListener(V2TIMLogListener logListener) {
        this.logListener = logListener;
    }
}
