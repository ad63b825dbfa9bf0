/*
 * Writes an AppLoginData entity into ObjectBox through native collect calls, using the property
 * ids published by AppLoginData_. put reads every field and replaces the id of each null string
 * with 0. It sends four strings in a first call, then the fifth string with isLogin in a final
 * call that returns the stored id, which it copies back onto the entity. Factory lets the store
 * create this cursor for a transaction.
 */
package com.zenmevel.objectbox.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor of entity "AppLoginData", as returned by {@link AppLoginData_#__CURSOR_FACTORY}.
 */
public final class AppLoginDataCursor extends Cursor<AppLoginData> {
    private final static AppLoginData_.AppLoginDataIdGetter ID_GETTER = AppLoginData_.__ID_GETTER;


    /**
     * These are model property ids, not ordinals; loginMode, for example, has ordinal 3 but id 2.
     */
    private final static int __ID_uid = AppLoginData_.uid.id;
    private final static int __ID_phone = AppLoginData_.phone.id;
    private final static int __ID_loginMode = AppLoginData_.loginMode.id;
    private final static int __ID_notifyEnable = AppLoginData_.notifyEnable.id;
    private final static int __ID_callTelEnable = AppLoginData_.callTelEnable.id;
    private final static int __ID_isLogin = AppLoginData_.isLogin.id;

    public AppLoginDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AppLoginData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AppLoginData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the database.
     *
     * @return The ID of the entity (new or existing)
     */
    @Override
    public final long put(AppLoginData entity) {
        int __id1 = 0;
        String uid = entity.getUid();
        int __id2 = 0;
        String phone = entity.getPhone();
        int __id3 = 0;
        String loginMode = entity.getLoginMode();
        int __id7 = 0;
        String callTelEnable = entity.getCallTelEnable();
        int __id5 = 0;
        String notifyEnable = entity.getNotifyEnable();
        // A null string gets property id 0, so it is passed exactly like the unused slots in these
        // calls.
        __id1 = uid != null ? __ID_uid : 0;
        __id2 = phone != null ? __ID_phone : 0;
        __id3 = loginMode != null ? __ID_loginMode : 0;
        __id5 = notifyEnable != null ? __ID_notifyEnable : 0;
        collect400000(cursor, 0, 1, __id1, uid, __id2, phone, __id3, loginMode, __id5, notifyEnable);

        __id7 = callTelEnable != null ? __ID_callTelEnable : 0;
        // Only this last call passes the entity id, uses flag 2 where the first call used 1, and
        // returns the stored id. isLogin goes as 1 or 0, and every other slot has id 0.
        long id = collect313311(cursor, entity.getId(), 2,
                __id7, callTelEnable, 0, null, 0, null, 0, null,
                __ID_isLogin, entity.isLogin() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(id);

        return id;
    }

    static final class Factory implements CursorFactory<AppLoginData> {
        @Override
        public Cursor<AppLoginData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AppLoginDataCursor(tx, cursor, boxStore);
        }
    }
}
