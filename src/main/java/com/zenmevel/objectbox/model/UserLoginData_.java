/*
 * Describes the UserLoginData entity to ObjectBox with 23 Property constants, its name, entity id
 * 1, and the IdGetter and cursor factory used by UserLoginDataCursor and the store. The getters
 * below return these statics unchanged. The cursor reads each property's id to label values in
 * put, so the ids must agree with what MyObjectBox registers for UserLoginData.
 */
package com.zenmevel.objectbox.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox meta info class that creates the {@link Property}s of the entity class,
 * which are used to build queries.
 */
public final class UserLoginData_ implements EntityInfo<UserLoginData> {

    static final UserLoginDataIdGetter __ID_GETTER = new UserLoginDataIdGetter();
    /**
     * Declared ahead of the properties because static fields are set in textual order and every
     * Property constructor below receives __INSTANCE; declared after them, each Property would be
     * built with null.
     */
    public final static UserLoginData_ __INSTANCE = new UserLoginData_();
    public final static String __ENTITY_NAME = "UserLoginData";
    public final static String __DB_NAME = "UserLoginData";
    public final static Class<UserLoginData> __ENTITY_CLASS = UserLoginData.class;
    public final static CursorFactory<UserLoginData> __CURSOR_FACTORY = new UserLoginDataCursor.Factory();
    /**
     * Matches the entity id 1 that MyObjectBox gives UserLoginData, while AppLoginData uses 2.
     */
    public final static int __ENTITY_ID = 1;
    /**
     * The arguments are owner, ordinal, model property id, type and name, with an ID flag and
     * database name for id alone. Ordinals run 0 to 22 in declaration order, while ids follow the
     * model and have gaps. For example, phone is ordinal 4 with id 13, and callTelStatus is
     * ordinal 12 with id 27, the highest, matching lastPropertyId.
     */
    public static final Property<UserLoginData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * uid keeps id 2, the property that MyObjectBox indexes.
     */
    public static final Property<UserLoginData> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
    public static final Property<UserLoginData> userId = new Property<>(__INSTANCE, 2, 3, String.class, "userId");
    public static final Property<UserLoginData> userSign = new Property<>(__INSTANCE, 3, 4, String.class, "userSign");
    public static final Property<UserLoginData> phone = new Property<>(__INSTANCE, 4, 13, String.class, "phone");
    public static final Property<UserLoginData> shopId = new Property<>(__INSTANCE, 5, 5, String.class, "shopId");
    public static final Property<UserLoginData> shopName = new Property<>(__INSTANCE, 6, 6, String.class, "shopName");
    public static final Property<UserLoginData> serviceId = new Property<>(__INSTANCE, 7, 7, String.class, "serviceId");
    public static final Property<UserLoginData> serviceStep = new Property<>(__INSTANCE, 8, 8, String.class, "serviceStep");
    public static final Property<UserLoginData> userRole = new Property<>(__INSTANCE, 9, 9, String.class, "userRole");
    public static final Property<UserLoginData> roleName = new Property<>(__INSTANCE, 10, 10, String.class, "roleName");
    public static final Property<UserLoginData> shopStatus = new Property<>(__INSTANCE, 11, 11, String.class, "shopStatus");
    /**
     * The int properties carry int.class; the cursor sends them, like the booleans, without a null
     * check.
     */
    public static final Property<UserLoginData> callTelStatus = new Property<>(__INSTANCE, 12, 27, int.class, "callTelStatus");
    public static final Property<UserLoginData> privacyStatus = new Property<>(__INSTANCE, 13, 25, String.class, "privacyStatus");
    public static final Property<UserLoginData> configJson = new Property<>(__INSTANCE, 14, 14, String.class, "configJson");
    public static final Property<UserLoginData> orderWarn = new Property<>(__INSTANCE, 15, 15, String.class, "orderWarn");
    public static final Property<UserLoginData> expireDay = new Property<>(__INSTANCE, 16, 26, int.class, "expireDay");
    public static final Property<UserLoginData> isOpen = new Property<>(__INSTANCE, 17, 18, boolean.class, "isOpen");
    public static final Property<UserLoginData> isReal = new Property<>(__INSTANCE, 18, 19, boolean.class, "isReal");
    public static final Property<UserLoginData> canRob = new Property<>(__INSTANCE, 19, 20, boolean.class, "canRob");
    public static final Property<UserLoginData> isLocation = new Property<>(__INSTANCE, 20, 21, boolean.class, "isLocation");
    public static final Property<UserLoginData> reportEnable = new Property<>(__INSTANCE, 21, 23, boolean.class, "reportEnable");
    public static final Property<UserLoginData> driverEnable = new Property<>(__INSTANCE, 22, 24, boolean.class, "driverEnable");
    /**
     * Array order equals ordinal order, so index n holds the property with ordinal n.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserLoginData>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            userId,
            userSign,
            phone,
            shopId,
            shopName,
            serviceId,
            serviceStep,
            userRole,
            roleName,
            shopStatus,
            callTelStatus,
            privacyStatus,
            configJson,
            orderWarn,
            expireDay,
            isOpen,
            isReal,
            canRob,
            isLocation,
            reportEnable,
            driverEnable
    };
    public static final Property<UserLoginData> __ID_PROPERTY = id;

    @Override
    public Class<UserLoginData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<UserLoginData>[] getAllProperties() {
        // Hands out the shared array itself, so any change made through it would be seen by every
        // caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserLoginData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserLoginData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserLoginData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the id through the entity's getter; UserLoginDataCursor.getId delegates here.
     */
    static final class UserLoginDataIdGetter implements IdGetter<UserLoginData> {
        @Override
        public long getId(UserLoginData object) {
            return object.getId();
        }
    }
}
