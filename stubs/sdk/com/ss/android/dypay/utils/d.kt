// Stand-in for a helper of the Douyin pay SDK (com.ss.android.dypay, not served), under the short name that
// BitmapSaveTask, the SDK's own bitmap cache step, calls: the file name a cached image is saved under.
package com.ss.android.dypay.utils

import java.security.MessageDigest

object d {
    /** The file name for the cache key [key]: its MD5 in hex, so any key gives a plain name. */
    @JvmStatic fun a(key: String): String =
        MessageDigest.getInstance("MD5").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
}
