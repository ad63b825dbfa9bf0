// Stand-in for OkGo's Progress (com.lzy.okgo.model.Progress): how far a download has come.
package com.lzy.okgo.model;

public class Progress {
    /** Share done, from 0 to 1. */
    public float fraction;
    public long currentSize;
    /** Length announced by the server, -1 when unknown. */
    public long totalSize;
}
