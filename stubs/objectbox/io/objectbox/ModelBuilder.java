// Stand-in for ObjectBox's ModelBuilder on machines where its native library is not served (Arm): writes the
// model it is given as plain text lines (entity, property, ids, flags); the in-memory store does not read them.
package io.objectbox;

import java.nio.charset.StandardCharsets;

public class ModelBuilder {

    private final StringBuilder model = new StringBuilder();

    private ModelBuilder line(String kind, Object... values) {
        model.append(kind);
        for (Object value : values) model.append(' ').append(value);
        model.append('\n');
        return this;
    }

    public ModelBuilder lastEntityId(int id, long uid) {
        return line("lastEntityId", id, uid);
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return line("lastIndexId", id, uid);
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return line("lastRelationId", id, uid);
    }

    public EntityBuilder entity(String name) {
        line("entity", name);
        return new EntityBuilder();
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {

        public EntityBuilder id(int id, long uid) {
            line("  id", id, uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            line("  lastPropertyId", id, uid);
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            line("  property", name, type);
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() {
            return line("entityDone");
        }
    }

    public class PropertyBuilder {

        public PropertyBuilder id(int id, long uid) {
            line("    id", id, uid);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            line("    flags", flags);
            return this;
        }

        public PropertyBuilder indexId(int id, long uid) {
            line("    indexId", id, uid);
            return this;
        }
    }
}
