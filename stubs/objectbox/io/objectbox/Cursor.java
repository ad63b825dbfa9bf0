// Stand-in for ObjectBox's Cursor on machines where its native library is not served (Arm): the generated
// cursors hand an entity's values to the collect methods; these record them by property id under the
// cursor's handle, and the call flagged as the last one writes the row into the in-memory box and returns
// its id (the next free id when the key is 0).
package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Cursor<T> {

    private static final int PUT_FIRST = 1, PUT_LAST = 2;
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStore;
    private Map<Integer, Object> values = new HashMap<>();

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStore = boxStore;
        OPEN.put(cursor, this);
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    void close() {
        OPEN.remove(cursor);
    }

    private void record(int propertyId, Object value) {
        if (propertyId == 0) return;
        for (Property<T> property : entityInfo.getAllProperties()) {
            if (property.id != propertyId) continue;
            // Generated cursors pass booleans and ints widened to long; ObjectBox stores each
            // value by the property type in its model, while here only boolean and int properties
            // are narrowed back, so that Box.read can set them into their fields by reflection.
            if (value instanceof Long && property.type == boolean.class) value = (Long) value != 0;
            else if (value instanceof Long && property.type == int.class) value = ((Long) value).intValue();
            values.put(propertyId, value);
        }
    }

    /**
     * Values from earlier calls of the same put wait in values until the call flagged PUT_LAST;
     * only then is the row written to the box and values cleared, so a put whose last call never
     * comes leaves nothing in the box.
     */
    private long finish(long key, int flags) {
        if ((flags & PUT_LAST) == 0) return key;
        long id = boxStore.boxFor(entityInfo.getEntityClass()).write(key, values);
        values = new HashMap<>();
        return id;
    }

    private static Cursor<?> start(long cursor, int flags) {
        Cursor<?> open = OPEN.get(cursor);
        if ((flags & PUT_FIRST) != 0) open.values = new HashMap<>();
        return open;
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idStr4, String valueStr4) {
        Cursor<?> open = start(cursor, flags);
        open.record(idStr1, valueStr1);
        open.record(idStr2, valueStr2);
        open.record(idStr3, valueStr3);
        open.record(idStr4, valueStr4);
        return open.finish(keyIfComplete, flags);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes, byte[] valueBytes,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat, float valueFloat, int idDouble, double valueDouble) {
        Cursor<?> open = start(cursor, flags);
        open.record(idStr1, valueStr1);
        open.record(idStr2, valueStr2);
        open.record(idStr3, valueStr3);
        open.record(idBytes, valueBytes);
        open.record(idLong1, valueLong1);
        open.record(idLong2, valueLong2);
        open.record(idLong3, valueLong3);
        open.record(idInt1, (long) valueInt1);
        open.record(idInt2, (long) valueInt2);
        open.record(idInt3, (long) valueInt3);
        open.record(idFloat, valueFloat);
        open.record(idDouble, valueDouble);
        return open.finish(keyIfComplete, flags);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idLong4, long valueLong4) {
        Cursor<?> open = start(cursor, flags);
        open.record(idLong1, valueLong1);
        open.record(idLong2, valueLong2);
        open.record(idLong3, valueLong3);
        open.record(idLong4, valueLong4);
        return open.finish(keyIfComplete, flags);
    }
}
