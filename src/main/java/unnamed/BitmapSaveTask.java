/*
 * Stores a bitmap as a PNG in the shared disk cache and puts it in the shared memory cache under
 * its request key. It then posts a callback to the main thread. Any failure in the disk step is
 * swallowed, so the memory step and the callback still run.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapSaveTask implements Runnable {
    public final ImageRequest request;
    public final Bitmap bitmap;

    public BitmapSaveTask(ImageRequest imageRequest, Bitmap bitmap) {
        this.request = imageRequest;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Bitmap bitmap = this.bitmap;
        ImageRequest imageRequest = this.request;
        DiskCache diskCache = ImageCache.diskCache;
        String str = imageRequest.info.key;
        diskCache.getClass();
        str.getClass();
        bitmap.getClass();
        if (!bitmap.isRecycled()) {
            File file = diskCache.directory;
            if (file != null) {
                diskCache.ensureDirectory();
                try {
                    // The cache key is not used as the file name directly; the result of this call
                    // names the file inside the cache directory.
                    String fileName = com.ss.android.dypay.utils.d.a(str);
                    File file2 = new File(file, fileName);
                    String canonicalPath = file2.getCanonicalPath();
                    canonicalPath.getClass();
                    String canonicalPath2 = file.getCanonicalPath();
                    canonicalPath2.getClass();
                    // only write files that resolve inside the cache directory
                    if (StringsKt.startsWith(canonicalPath, canonicalPath2, false)) {
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        try {
                            // Android ignores the quality value of 100 for PNG. If compress
                            // throws, the stream is closed with that error recorded as suppressed
                            // and the error is rethrown to the outer catch.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } catch (Throwable rethrown) {
                                CloseUtil.closeSuppressed(fileOutputStream, error);
                                throw rethrown;
                            }
                        }
                        fileOutputStream.close();
                    }
                } catch (Throwable ignored) {
                    // a failed disk write still leaves the bitmap in the memory cache
                }
            }
        }
        MemoryCache memoryCache = ImageCache.memoryCache;
        String str2 = imageRequest.info.key;
        memoryCache.getClass();
        str2.getClass();
        // This is checked separately from the disk step, so a recycled bitmap reaches neither
        // cache, but the callback below is still posted.
        if (!bitmap.isRecycled()) {
            memoryCache.entries.put(str2, bitmap);
        }
        // A new Handler on the main looper runs CallbackRunnable on the UI thread, whichever
        // thread ran this task.
        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(this));
    }
}
