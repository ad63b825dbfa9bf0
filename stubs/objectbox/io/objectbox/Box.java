// Stand-in for ObjectBox's Box on machines where its native library is not served (Arm): the rows of one
// entity class in memory, by id. put() keeps a copy of the entity's values (through its generated cursor),
// so what get/query hand back is the stored state, built anew with the entity's no-argument constructor.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class Box<T> {

    private static final AtomicLong NEXT_CURSOR = new AtomicLong();

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public long put(T entity) {
        Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), NEXT_CURSOR.incrementAndGet(), store);
        try {
            return cursor.put(entity);
        } finally {
            cursor.close();
        }
    }

    public List<T> getAll() {
        return find(row -> true);
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this::find);
    }

    /** Writes a row collected by a cursor; id 0 takes the next free id. */
    synchronized long write(long id, Map<Integer, Object> values) {
        if (id == 0) id = lastId + 1;
        lastId = Math.max(lastId, id);
        rows.put(id, new HashMap<>(values));
        return id;
    }

    private synchronized List<T> find(Predicate<Map<Integer, Object>> condition) {
        List<T> found = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : rows.entrySet()) {
            if (condition.test(row.getValue())) found.add(read(row.getKey(), row.getValue()));
        }
        return found;
    }

    private T read(long id, Map<Integer, Object> values) {
        try {
            Class<T> entityClass = entityInfo.getEntityClass();
            T entity = entityClass.getDeclaredConstructor().newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = property == entityInfo.getIdProperty() ? (Object) id : values.get(property.id);
                if (value == null && property.type.isPrimitive()) continue;
                Field field = entityClass.getDeclaredField(property.name);
                field.setAccessible(true);
                field.set(entity, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + entityInfo.getEntityName() + " " + id, e);
        }
    }
}
