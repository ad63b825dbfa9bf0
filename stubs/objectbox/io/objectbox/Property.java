// Stand-in for ObjectBox's Property on machines where its native library is not served (Arm): an entity
// field's model id, type and name, which the in-memory store uses to keep, read back and query values.
package io.objectbox;

public class Property<ENTITY> {

    public final int id;
    public final Class<?> type;
    public final String name;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    /** The id property (isId) is told apart through EntityInfo.getIdProperty(); the field name is its name. */
    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this(entity, ordinal, id, type, name);
    }
}
