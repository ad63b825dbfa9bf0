// Stand-in for ObjectBox's IdGetter on machines where its native library is not served (Arm): reads an
// entity's id.
package io.objectbox.internal;

public interface IdGetter<T> {

    long getId(T object);
}
