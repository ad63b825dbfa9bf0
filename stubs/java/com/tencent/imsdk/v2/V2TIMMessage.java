// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a message (only passed around by the app).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
}
