package unnamed

import android.content.Context
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The body ValueAdapter.runOnIo runs on the IO dispatcher: [block] applied to [file]. */
class RunOnIoBlock(
    val block: (Any?) -> Any?,
    val context: Context,
    val file: File,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = block(file)
}
