package com.ixretor.extend;

/**
 * The server's reply envelope, e.g. {"type":"success","content":"","data":{...}}. type is
 * "success" or another word for a failure, content the message shown to the user, data the
 * payload. Filled by JsonConvert (Gson) and JacksonConvert (Jackson). data is null when the server
 * sends none, so mapping it onward fails the RxJava stream.
 */
public class BaseResponse<T> {
    public String type;
    public String content;
    public T data;
}
