// Stand-in for OkGo's HttpMethod (com.lzy.okgo.model.HttpMethod): the eight methods the app's `when` lists.
package com.lzy.okgo.model;

public enum HttpMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS, TRACE
}
