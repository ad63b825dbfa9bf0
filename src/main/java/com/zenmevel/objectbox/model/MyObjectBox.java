/*
 * Builds the ObjectBox schema for the two entities and returns a BoxStoreBuilder for it. getModel
 * registers each entity with its model id and each property with its name, a type code and an id
 * pair, then serializes the model to bytes. builder passes those bytes to BoxStoreBuilder and also
 * registers the AppLoginData_ and UserLoginData_ meta objects, whose entity and property ids must
 * match the ones declared here.
 */
package com.zenmevel.objectbox.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Each call builds the model bytes again and returns a new BoxStoreBuilder that has not been
     * built.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(AppLoginData_.__INSTANCE);
        builder.entity(UserLoginData_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These are the highest ids in use: entity 2, index 1 (the uid index of UserLoginData),
        // and no relations. Each id travels with the same long value wherever it appears, as the
        // lastPropertyId and property id pairs below show.
        modelBuilder.lastEntityId(2, 6149497343447172263L);
        modelBuilder.lastIndexId(1, 955461056004889832L);
        modelBuilder.lastRelationId(0, 0L);

        buildEntityAppLoginData(modelBuilder);
        buildEntityUserLoginData(modelBuilder);

        return modelBuilder.build();
    }

    private static void buildEntityAppLoginData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AppLoginData");
        // lastPropertyId names property 11, callTelEnable, as the highest id used; ids 6 to 9 do
        // not appear in this entity.
        entityBuilder.id(2, 6149497343447172263L).lastPropertyId(11, 6109147157303209180L);
        // Type codes line up with the Java types in AppLoginData_: 6 for long, 9 for String and 1
        // for boolean.
        entityBuilder.property("id", 6).id(1, 9148117350231517840L).flags(129);
        entityBuilder.property("uid", 9).id(4, 8120496815665481096L);
        entityBuilder.property("phone", 9).id(5, 2655267106129353320L);
        entityBuilder.property("loginMode", 9).id(2, 7709470746885940494L);
        entityBuilder.property("notifyEnable", 9).id(10, 1293865645070501540L);
        entityBuilder.property("callTelEnable", 9).id(11, 6109147157303209180L);
        entityBuilder.property("isLogin", 1).id(3, 1202453628876084406L);
        entityBuilder.entityDone();
    }

    private static void buildEntityUserLoginData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserLoginData");
        entityBuilder.id(1, 1890004717402807700L).lastPropertyId(27, 2739211531939167495L);
        entityBuilder.property("id", 6).id(1, 666322864450238411L).flags(129);
        // uid is the only indexed property, and its index 1 is given as the same pair passed to
        // lastIndexId.
        entityBuilder.property("uid", 9).id(2, 1512559866455167966L).flags(2048).indexId(1, 955461056004889832L);
        entityBuilder.property("userId", 9).id(3, 5648110646120028192L);
        entityBuilder.property("userSign", 9).id(4, 6158920730656593656L);
        entityBuilder.property("phone", 9).id(13, 7820573436292862679L);
        entityBuilder.property("shopId", 9).id(5, 6836640808049676731L);
        entityBuilder.property("shopName", 9).id(6, 3584343674071880275L);
        entityBuilder.property("serviceId", 9).id(7, 7174041554048734260L);
        entityBuilder.property("serviceStep", 9).id(8, 1978520635283769756L);
        entityBuilder.property("userRole", 9).id(9, 9194204859782700308L);
        entityBuilder.property("roleName", 9).id(10, 305285368736244215L);
        entityBuilder.property("shopStatus", 9).id(11, 8978938266543651840L);
        // Code 5 goes with the int fields callTelStatus and expireDay; id 27 here is the highest,
        // as lastPropertyId states.
        entityBuilder.property("callTelStatus", 5).id(27, 2739211531939167495L);
        entityBuilder.property("privacyStatus", 9).id(25, 3037324684063424316L);
        entityBuilder.property("configJson", 9).id(14, 4722215111306932346L);
        entityBuilder.property("orderWarn", 9).id(15, 7960265840018992662L);
        entityBuilder.property("expireDay", 5).id(26, 3512811631125325616L);
        entityBuilder.property("isOpen", 1).id(18, 3506925993010494093L);
        entityBuilder.property("isReal", 1).id(19, 8395399725407997703L);
        entityBuilder.property("canRob", 1).id(20, 1324927423020597407L);
        entityBuilder.property("isLocation", 1).id(21, 2681554650528992138L);
        entityBuilder.property("reportEnable", 1).id(23, 8330526523224307252L);
        entityBuilder.property("driverEnable", 1).id(24, 8614264619208861817L);
        entityBuilder.entityDone();
    }
}
