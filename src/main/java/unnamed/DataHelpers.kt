package unnamed

/** The steps of a data class's hashCode and toString, as the decompiled Java classes call them. */
object DataHelpers {
    /** One step of a data class's hashCode: ([hash] plus the value's hash) times [factor]. */
    @JvmStatic
    fun hashWith(hash: Int, factor: Int, value: Any?): Int = (hash + value.hashCode()) * factor

    /** Appends [value] and [end] to [builder] and returns its text. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()
}
