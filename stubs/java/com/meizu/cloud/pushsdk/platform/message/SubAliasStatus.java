// Stand-in for Meizu Push (com.meizu.cloud.pushsdk): the answer to a push-platform request.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
