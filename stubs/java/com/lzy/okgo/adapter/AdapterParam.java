// Stand-in for OkGo's AdapterParam (com.lzy.okgo.adapter.AdapterParam): the options argument of
// CallAdapter.adapt; this app passes none, so it carries nothing.
package com.lzy.okgo.adapter;

public class AdapterParam {
}
