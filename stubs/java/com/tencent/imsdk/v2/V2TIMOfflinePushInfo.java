// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a message's offline-push settings (the app reads them by reflection).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.MessageOfflinePushInfo;

public class V2TIMOfflinePushInfo {

    private final MessageOfflinePushInfo messageOfflinePushInfo = new MessageOfflinePushInfo();

    private MessageOfflinePushInfo getMessageOfflinePushInfo() {
        return messageOfflinePushInfo;
    }
}
