package unnamed

import java.security.MessageDigest

/** The cache file name of a url (BubbleCacheDownloader): its MD5 in hex, so one url keeps one file. */
fun fileNameFor(url: String): String =
    MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
