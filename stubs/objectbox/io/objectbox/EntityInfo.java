// Stand-in for ObjectBox's EntityInfo on machines where its native library is not served (Arm): what the
// in-memory store learns of an entity class from its generated "_" class.
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<ENTITY> {

    Class<ENTITY> getEntityClass();

    Property<ENTITY>[] getAllProperties();

    Property<ENTITY> getIdProperty();

    IdGetter<ENTITY> getIdGetter();

    CursorFactory<ENTITY> getCursorFactory();

    String getDbName();

    int getEntityId();

    String getEntityName();
}
