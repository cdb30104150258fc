/*
 * Each helper performs one step of a data class's hashCode or toString. A hash step adds a value
 * to the running hash and multiplies by mult: Ints are added as they are, anything else through
 * hashCode, which is 0 for null. For example, hash 1, mult 31, value 5 gives (1 + 5) * 31 = 186.
 * The toString steps append values and literal pieces to a StringBuilder. Callers chain the steps,
 * feeding each result back in as hash or sb. Parameter order differs between helpers, so check it
 * before calling.
 */
package unnamed

/**
 * Outlined bodies of generated data-class code under the names the wallet and shop classes call:
 * hash steps ((hash + hashCode(value)) * mult) and toString pieces.
 */
object DataClassHelpers {
    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so hash 0, mult 31, true gives 38161.
     */
    @JvmStatic fun hashBoolean(hash: Int, mult: Int, value: Boolean): Int = (hash + value.hashCode()) * mult
    /**
     * The values come first in the parameters but are appended second and fourth. s0 "A(x=", v0 1,
     * s1 ", y=", v1 2, s2 ", z=" gives "A(x=1, y=2, z=".
     */
    @JvmStatic fun startToString(v0: Any?, v1: Any?, s0: String, s1: String, s2: String): StringBuilder =
        StringBuilder().append(s0).append(v0).append(s1).append(v1).append(s2)
}

object DataClassHelper {
    /**
     * Overflow wraps silently in two's complement, as hash arithmetic expects.
     */
    @JvmStatic fun addInt(value: Int, hash: Int, mult: Int): Int = (hash + value) * mult
    /**
     * Appends to the builder it is given and returns that same builder, still open for further
     * appends.
     */
    @JvmStatic fun appendIntAndString(sb: StringBuilder, v0: Int, s0: String, v1: Any?, s1: String): StringBuilder =
        sb.append(v0).append(s0).append(v1).append(s1)
    @JvmStatic fun appendTwoInts(v0: Int, v1: Int, s0: String, s1: String, sb: StringBuilder): StringBuilder =
        sb.append(v0).append(s0).append(v1).append(s1)
}

object HashMixer {
    @JvmStatic fun hashInt(value: Int, hash: Int, mult: Int): Int = (hash + value) * mult
}

object HashHelper {
    @JvmStatic fun combine(value: Int, hash: Int, mult: Int): Int = (hash + value) * mult
    /**
     * A null value adds 0.
     */
    @JvmStatic fun combine(hash: Int, mult: Int, value: Any?): Int = (hash + value.hashCode()) * mult
}

object HashCodeHelper {
    @JvmStatic fun addString(hash: Int, mult: Int, value: Any?): Int = (hash + value.hashCode()) * mult
}

object HashStringHelpers {
    @JvmStatic fun mixInt(value: Int, hash: Int, mult: Int): Int = (hash + value) * mult
    @JvmStatic fun startToString(s0: String, v0: Any?, s1: String, v1: Any?, s2: String): StringBuilder =
        StringBuilder().append(s0).append(v0).append(s1).append(v1).append(s2)
    @JvmStatic fun appendFields(sb: StringBuilder, v0: Any?, s0: String, v1: Any?, s1: String): StringBuilder =
        sb.append(v0).append(s0).append(v1).append(s1)
}

object StringFieldHelpers {
    @JvmStatic fun mixString(hash: Int, mult: Int, value: Any?): Int = (hash + value.hashCode()) * mult
    /**
     * Closes the chain by appending the last value and the end piece, then renders the whole text.
     */
    @JvmStatic fun finish(sb: StringBuilder, value: Any?, end: String): String = sb.append(value).append(end).toString()
}

object ToStringHelper {
    @JvmStatic fun start(v0: Any?, s0: String, s1: String, v1: Any?, s2: String): StringBuilder =
        StringBuilder().append(s0).append(v0).append(s1).append(v1).append(s2)
    /**
     * value is appended after v0 even though it is listed first: the output is s0, v0, s1, value,
     * end.
     */
    @JvmStatic fun withIntValue(value: Int, s0: String, v0: Any?, s1: String, end: String): String =
        StringBuilder().append(s0).append(v0).append(s1).append(value).append(end).toString()
}

object KotlinUtils {
    /**
     * Structural equality: true when both are null, otherwise a.equals(b).
     */
    @JvmStatic fun isEqual(a: Any?, b: Any?): Boolean = a == b

    /** The store's host level statistics, awaited (SuspendResultContinuation2's call). */
    @JvmStatic suspend fun awaitResult(scope: AnimSyncScope): UserStatistics? = scope.awaitResult()
}
