/*
 * Writes a UserLoginData entity into ObjectBox in five chained native collect calls, each with a
 * fixed number of typed slots. put first reads all fourteen string fields, then sends them in
 * groups of four, with the last two sharing a call with the int and boolean fields. Only the final
 * call passes the entity id and returns the stored id, which put copies back onto the entity.
 * Factory lets the store create this cursor for a transaction.
 */
package com.zenmevel.objectbox.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor of entity "UserLoginData", as returned by {@link UserLoginData_#__CURSOR_FACTORY}.
 */
public final class UserLoginDataCursor extends Cursor<UserLoginData> {
    /**
     * This shared getter from UserLoginData_ is what getId delegates to.
     */
    private final static UserLoginData_.UserLoginDataIdGetter ID_GETTER = UserLoginData_.__ID_GETTER;


    /**
     * These model property ids, read from UserLoginData_, label each value in the native calls;
     * phone, for example, has ordinal 4 but id 13.
     */
    private final static int __ID_uid = UserLoginData_.uid.id;
    private final static int __ID_userId = UserLoginData_.userId.id;
    private final static int __ID_userSign = UserLoginData_.userSign.id;
    private final static int __ID_phone = UserLoginData_.phone.id;
    private final static int __ID_shopId = UserLoginData_.shopId.id;
    private final static int __ID_shopName = UserLoginData_.shopName.id;
    private final static int __ID_serviceId = UserLoginData_.serviceId.id;
    private final static int __ID_serviceStep = UserLoginData_.serviceStep.id;
    private final static int __ID_userRole = UserLoginData_.userRole.id;
    private final static int __ID_roleName = UserLoginData_.roleName.id;
    private final static int __ID_shopStatus = UserLoginData_.shopStatus.id;
    private final static int __ID_callTelStatus = UserLoginData_.callTelStatus.id;
    private final static int __ID_privacyStatus = UserLoginData_.privacyStatus.id;
    private final static int __ID_configJson = UserLoginData_.configJson.id;
    private final static int __ID_orderWarn = UserLoginData_.orderWarn.id;
    private final static int __ID_expireDay = UserLoginData_.expireDay.id;
    private final static int __ID_isOpen = UserLoginData_.isOpen.id;
    private final static int __ID_isReal = UserLoginData_.isReal.id;
    private final static int __ID_canRob = UserLoginData_.canRob.id;
    private final static int __ID_isLocation = UserLoginData_.isLocation.id;
    private final static int __ID_reportEnable = UserLoginData_.reportEnable.id;
    private final static int __ID_driverEnable = UserLoginData_.driverEnable.id;

    public UserLoginDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserLoginData_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserLoginData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into the database.
     *
     * @return The ID of the entity (new or existing)
     */
    @Override
    public final long put(UserLoginData entity) {
        // The __idN locals are numbered by property ordinal. Ordinal 12 has no local because
        // callTelStatus is an int and is sent without a null check.
        int __id1 = 0;
        String uid = entity.getUid();
        int __id2 = 0;
        String userId = entity.getUserId();
        int __id3 = 0;
        String userSign = entity.getUserSign();
        int __id4 = 0;
        String phone = entity.getPhone();
        int __id5 = 0;
        String shopId = entity.getShopId();
        int __id6 = 0;
        String shopName = entity.getShopName();
        int __id7 = 0;
        String serviceId = entity.getServiceId();
        int __id8 = 0;
        String serviceStep = entity.getServiceStep();
        int __id9 = 0;
        String userRole = entity.getUserRole();
        int __id10 = 0;
        String roleName = entity.getRoleName();
        int __id11 = 0;
        String shopStatus = entity.getShopStatus();
        int __id13 = 0;
        String privacyStatus = entity.getPrivacyStatus();
        int __id14 = 0;
        String configJson = entity.getConfigJson();
        int __id15 = 0;
        String orderWarn = entity.getOrderWarn();
        // A null string gets property id 0, the same id that the unused slots in these calls
        // carry.
        __id1 = uid != null ? __ID_uid : 0;
        __id2 = userId != null ? __ID_userId : 0;
        __id3 = userSign != null ? __ID_userSign : 0;
        __id4 = phone != null ? __ID_phone : 0;
        // Flag 1 and key 0 open the sequence; the middle calls below pass flag 0.
        collect400000(cursor, 0, 1, __id1, uid, __id2, userId, __id3, userSign, __id4, phone);
        __id5 = shopId != null ? __ID_shopId : 0;
        __id6 = shopName != null ? __ID_shopName : 0;
        __id7 = serviceId != null ? __ID_serviceId : 0;
        __id8 = serviceStep != null ? __ID_serviceStep : 0;
        collect400000(cursor, 0, 0, __id5, shopId, __id6, shopName, __id7, serviceId, __id8, serviceStep);
        __id9 = userRole != null ? __ID_userRole : 0;
        __id10 = roleName != null ? __ID_roleName : 0;
        __id11 = shopStatus != null ? __ID_shopStatus : 0;
        __id13 = privacyStatus != null ? __ID_privacyStatus : 0;
        collect400000(cursor, 0, 0, __id9, userRole, __id10, roleName, __id11, shopStatus, __id13, privacyStatus);
        __id14 = configJson != null ? __ID_configJson : 0;
        __id15 = orderWarn != null ? __ID_orderWarn : 0;
        // This call carries the last two strings plus six scalars: callTelStatus and expireDay as
        // ints, then isOpen, isReal, canRob and isLocation as 1 or 0. Primitive fields have no
        // null case, so their ids are always sent.
        collect313311(cursor, 0, 0, __id14, configJson, __id15, orderWarn, 0, null, 0, null,
                __ID_callTelStatus, entity.getCallTelStatus(), __ID_expireDay, entity.getExpireDay(), __ID_isOpen, entity.isOpen() ? 1 : 0,
                __ID_isReal, entity.isReal() ? 1 : 0, __ID_canRob, entity.getCanRob() ? 1 : 0, __ID_isLocation, entity.isLocation() ? 1 : 0,
                0, 0, 0, 0);
        // This closing call alone takes the entity id, uses flag 2 and returns the stored id. It
        // carries the last two booleans, and its other two pairs are empty slots.
        long id = collect004000(cursor, entity.getId(), 2,
                __ID_reportEnable, entity.getReportEnable() ? 1 : 0, __ID_driverEnable, entity.getDriverEnable() ? 1 : 0, 0, 0, 0, 0);
        entity.setId(id);

        return id;
    }

    static final class Factory implements CursorFactory<UserLoginData> {
        @Override
        public Cursor<UserLoginData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserLoginDataCursor(tx, cursor, boxStore);
        }
    }
}
