package unnamed

import android.content.Context
import java.io.File

/** File helpers that the app's callers reach under one holder's name: the app's files folder and a file's size. */
object CollectionToArrays {
    /** The app's private files folder. */
    @JvmStatic
    fun filesDir(context: Context): File = context.filesDir

    /** The bytes [file] holds: a folder counts everything under it, a missing file 0. */
    @JvmStatic
    fun sizeOf(file: File): Long = file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
