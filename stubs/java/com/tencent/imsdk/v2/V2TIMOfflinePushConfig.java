// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the vendor push token handed to the IM service.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {

    private final long businessId;
    private final String token;

    public V2TIMOfflinePushConfig(long businessId, String token) {
        this.businessId = businessId;
        this.token = token;
    }

    public long getBusinessId() {
        return businessId;
    }

    public String getToken() {
        return token;
    }
}
