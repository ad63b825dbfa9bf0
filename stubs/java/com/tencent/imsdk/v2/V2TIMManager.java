// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the IM service. There is no IM server here: init succeeds, calls
// that need the server fail with code 6014 ("not logged in"), local ones succeed.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {

    static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final MessageManager MESSAGE_MANAGER = new MessageManager();
    private static final ConversationManager CONVERSATION_MANAGER = new ConversationManager();
    private static final OfflinePushManager OFFLINE_PUSH_MANAGER = new OfflinePushManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static MessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static ConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static OfflinePushManager getOfflinePushManager() {
        return OFFLINE_PUSH_MANAGER;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return true;
    }

    public void callExperimentalAPI(String api, Object param, V2TIMValueCallback<Object> callback) {
        if (callback != null) callback.onSuccess(null);
    }

    /**
     * Always fails with 6014 in this stub, whatever the credentials, unlike the SDK, which logs in
     * to the IM server and reports success.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "no IM server");
    }

    public void logout(V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public static class MessageManager {
        private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

        /**
         * Listeners are only stored and none is ever called, whereas the SDK calls
         * onRecvNewMessage for each new message.
         */
        public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
            listeners.add(listener);
        }

        public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
            if (callback != null) callback.onSuccess();
        }
    }

    public static class ConversationManager {
        public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
            if (callback != null) callback.onSuccess();
        }
    }

    public static class OfflinePushManager {
        public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
            if (callback != null) callback.onError(ERR_SDK_NOT_LOGGED_IN, "no IM server");
        }

        public void doForeground(V2TIMCallback callback) {
            if (callback != null) callback.onSuccess();
        }

        public void doBackground(int unreadCount, V2TIMCallback callback) {
            if (callback != null) callback.onSuccess();
        }
    }
}
