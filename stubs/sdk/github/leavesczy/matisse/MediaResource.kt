/*
 * Stand-in for the Matisse image picker's record of one picked image or video (io.github.leavesczy:matisse is not
 * served): written from its callers, with only what they use.
 */
package github.leavesczy.matisse

import android.net.Uri

/** A picked medium: its store id, content address, file path, display name and type. */
data class MediaResource(val id: Long, val uri: Uri, val path: String, val name: String, val mimeType: String)
