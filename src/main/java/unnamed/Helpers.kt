package unnamed

/** String helpers as the decompiled composables call them. */
object Helpers {
    /** [first] followed by [second], as string templates join them. */
    fun concat(first: Any?, second: Any?): String = "$first$second"

    /** Throws a NullPointerException when any of the five values is null. */
    @JvmStatic
    fun checkNotNull5(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?) {
        for (value in arrayOf(a, b, c, d, e)) java.util.Objects.requireNonNull(value)
    }

    /** A builder that holds the five parts, in order (the start of a data class's toString). */
    @JvmStatic
    fun newBuilder(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** Appends the four parts to [builder], in order. */
    @JvmStatic
    fun appendPairs(builder: StringBuilder, a: Any?, b: Any?, c: Any?, d: Any?) {
        builder.append(a).append(b).append(c).append(d)
    }
}
