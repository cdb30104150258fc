/*
 * Stand-in for Tencent MMKV's MMKV class (com.tencent:mmkv): the AAR's native library cannot load on
 * a host JVM. Only the member the app calls: initialize prepares MMKV's storage folder under the app's
 * files and answers its path, as the library does.
 */
package com.tencent.mmkv;

import android.content.Context;
import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
