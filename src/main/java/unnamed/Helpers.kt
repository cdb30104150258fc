package unnamed

/** String helpers as the decompiled composables call them. */
object Helpers {
    /** [first] followed by [second], as string templates join them. */
    fun concat(first: Any?, second: Any?): String = "$first$second"
}
