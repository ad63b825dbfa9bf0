// Stand-in for ObjectBox's CursorFactory on machines where its native library is not served (Arm): makes an
// entity's generated cursor for the in-memory store.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {

    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore);
}
