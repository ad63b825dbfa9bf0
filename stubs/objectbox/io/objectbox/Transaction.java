// Stand-in for ObjectBox's Transaction on machines where its native library is not served (Arm): the
// in-memory store writes each put at once, so a transaction carries nothing; cursors are made with one.
package io.objectbox;

public class Transaction {

    Transaction() {
    }
}
