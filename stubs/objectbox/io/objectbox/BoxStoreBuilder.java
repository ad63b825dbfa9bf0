// Stand-in for ObjectBox's BoxStoreBuilder on machines where its native library is not served (Arm):
// collects the entity infos and builds an in-memory BoxStore; the model bytes are kept but nothing reads them.
package io.objectbox;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class BoxStoreBuilder {

    private final byte[] model;
    private final Map<Class<?>, EntityInfo<?>> entityInfos = new HashMap<>();

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfos.put(entityInfo.getEntityClass(), entityInfo);
    }

    /** The in-memory store keeps no files, so the context is not needed. */
    public BoxStoreBuilder androidContext(Context context) {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(new HashMap<>(entityInfos));
    }
}
