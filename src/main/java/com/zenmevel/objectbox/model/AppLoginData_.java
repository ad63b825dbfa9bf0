/*
 * Describes the AppLoginData entity to ObjectBox by publishing one Property per field, the
 * entity's name and id, and the IdGetter and cursor factory used by AppLoginDataCursor and the
 * store. Every getter hands back one of these static constants. The property ids here must agree
 * with the ones MyObjectBox registers.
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
public final class AppLoginData_ implements EntityInfo<AppLoginData> {

    static final AppLoginDataIdGetter __ID_GETTER = new AppLoginDataIdGetter();
    /**
     * __INSTANCE is declared before the properties because static fields initialize in textual
     * order and each Property constructor receives it; declared below them, the properties would
     * get null.
     */
    public final static AppLoginData_ __INSTANCE = new AppLoginData_();
    public final static String __ENTITY_NAME = "AppLoginData";
    public final static String __DB_NAME = "AppLoginData";
    public final static Class<AppLoginData> __ENTITY_CLASS = AppLoginData.class;
    public final static CursorFactory<AppLoginData> __CURSOR_FACTORY = new AppLoginDataCursor.Factory();
    /**
     * Equals the entity id 2 that MyObjectBox gives AppLoginData.
     */
    public final static int __ENTITY_ID = 2;
    /**
     * The arguments are owner, ordinal, model property id, Java type and name, and id alone is
     * also marked as the ID property. Ordinals are positions in __ALL_PROPERTIES, while ids match
     * MyObjectBox, so uid is ordinal 1 but id 4.
     */
    public static final Property<AppLoginData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<AppLoginData> uid = new Property<>(__INSTANCE, 1, 4, String.class, "uid");
    public static final Property<AppLoginData> phone = new Property<>(__INSTANCE, 2, 5, String.class, "phone");
    public static final Property<AppLoginData> loginMode = new Property<>(__INSTANCE, 3, 2, String.class, "loginMode");
    public static final Property<AppLoginData> notifyEnable = new Property<>(__INSTANCE, 4, 10, String.class, "notifyEnable");
    public static final Property<AppLoginData> callTelEnable = new Property<>(__INSTANCE, 5, 11, String.class, "callTelEnable");
    public static final Property<AppLoginData> isLogin = new Property<>(__INSTANCE, 6, 3, boolean.class, "isLogin");
    /**
     * Listed in ordinal order, from 0 for id through 6 for isLogin.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AppLoginData>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            phone,
            loginMode,
            notifyEnable,
            callTelEnable,
            isLogin
    };
    public static final Property<AppLoginData> __ID_PROPERTY = id;

    @Override
    public Class<AppLoginData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<AppLoginData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AppLoginData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AppLoginData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AppLoginData> getCursorFactory() {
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
     * Reads the id straight from the entity's getter; AppLoginDataCursor.getId delegates here.
     */
    static final class AppLoginDataIdGetter implements IdGetter<AppLoginData> {
        @Override
        public long getId(AppLoginData object) {
            return object.getId();
        }
    }
}
