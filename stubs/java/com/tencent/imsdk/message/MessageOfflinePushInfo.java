// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the offline-push part of a message.
package com.tencent.imsdk.message;

public class MessageOfflinePushInfo {

    private final AndroidOfflinePushInfo androidConfig = new AndroidOfflinePushInfo();

    public AndroidOfflinePushInfo getAndroidConfig() {
        return androidConfig;
    }

    public static class AndroidOfflinePushInfo {
        private String soundFilePath;
    }
}
