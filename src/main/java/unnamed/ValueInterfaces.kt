package unnamed

import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

/** Takes a string value (ValueAdapter keeps the loading overlay's message). */
interface StringSetter {
    fun onValue(str: String)
}

/** Told when a piece of work is done. */
interface CompletionListener {
    fun onDone()
}

/** A value that is read through [get] (LazyValue creates it on its first read) or [value]. */
interface ValueProvider {
    fun get(): Any? = null
    val value: Any? get() = get()
}

/** The range a value may take, and whether a float is accepted in it. */
interface ValueSelector {
    val minValue: Float
    val maxValue: Float
    fun acceptsFloat(f: Float): Boolean
}

/** What ValueAdapter tells of a value, a blur and a byte stream it is handed. */
interface ValueDescriber {
    fun isEmpty(): Boolean
    fun createValue(): Any?
    fun write(b: ByteArray, off: Int, len: Int): Int
    fun canBlur(radius: Float): Boolean
    fun applyTo(byteSource: ByteReadChannel, context: CoroutineContext): ByteReadChannel
}
