// Stand-in for OkGo's HttpException (com.lzy.okgo.exception.HttpException): the server answered with an error status.
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }
}
