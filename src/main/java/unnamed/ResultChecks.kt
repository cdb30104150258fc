@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** The checks the decompiled coroutine bodies make on the value they are resumed with. */
object ResultChecks {
    /** Throws the exception of [result] when the coroutine was resumed with a failure (kotlin's own throwOnFailure). */
    @JvmStatic fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
