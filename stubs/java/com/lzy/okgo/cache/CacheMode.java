// Stand-in for OkGo's cache modes (com.lzy.okgo.cache.CacheMode): the app only ever asks for no cache.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Every request goes to the network and nothing is stored. */
    NO_CACHE
}
