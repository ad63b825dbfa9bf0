// Stand-in for OkGo's Call (com.lzy.okgo.adapter.Call): one prepared request, run on the calling thread.
package com.lzy.okgo.adapter;

import com.lzy.okgo.model.Response;

public interface Call<T> {
    /** Runs the request; a failure comes back inside the Response, not as a throw. */
    Response<T> execute();

    void cancel();
}
