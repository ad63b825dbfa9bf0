// Stand-in for OkGo's FileCallback (com.lzy.okgo.callback.FileCallback): saves the reply body as
// destDir/fileName and reports the download's progress on the main thread.
package com.lzy.okgo.callback;

import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.exception.StorageException;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // A null folder or name is used as given; OkGo's FileConvert falls back to a default
        // download folder and a name taken from the reply or URL.
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new StorageException("cannot create folder " + dir);
        File file = new File(dir, destFileName);
        try (ResponseBody body = response.body(); InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(file)) {
            Progress progress = new Progress();
            progress.totalSize = body.contentLength();
            byte[] buffer = new byte[8192];
            long lastReport = 0;
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
                progress.currentSize += read;
                // Reports at most every 100 ms, plus once at the end below.
                if (SystemClock.elapsedRealtime() - lastReport >= 100) {
                    lastReport = SystemClock.elapsedRealtime();
                    report(progress);
                }
            }
            report(progress);
        }
        return file;
    }

    private void report(Progress progress) {
        Progress copy = new Progress();
        copy.currentSize = progress.currentSize;
        copy.totalSize = progress.totalSize;
        copy.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0f;
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(copy));
    }
}
