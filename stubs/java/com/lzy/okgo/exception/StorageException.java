// Stand-in for OkGo's StorageException (com.lzy.okgo.exception.StorageException): a download could not be stored.
package com.lzy.okgo.exception;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
