/*
 * Static helpers with no shared state. The hash steps add a value's Objects.hashCode to a running
 * hash and then multiply. The builders append values and text pieces in a fixed order and return
 * the builder so callers can keep chaining. The remaining methods make random UUID strings, divide
 * a width by a height as a float, and join a prefix with a number.
 */
package unnamed;

import java.util.UUID;

/** Outlined bodies of generated data-class code: hash steps, toString pieces, fresh ids, and an aspect ratio. */
public final class AspectRatioValue {
    /**
     * The private constructor means no instances can be made, so every member is reached
     * statically.
     */
    private AspectRatioValue() {
    }

    /**
     * A null value adds 0, since Objects.hashCode(null) is 0. For example, hash 1, value 5 and
     * mult 31 give (1 + 5) * 31 = 186. Int overflow wraps silently.
     */
    public static int addFloatHash(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    /**
     * The append order (v0, s2, v1, s3) differs from the parameter order, so each text piece lands
     * right after a value.
     */
    public static StringBuilder append(Object v0, Object v1, String s2, String s3, StringBuilder sb) { return sb.append(v0).append(s2).append(v1).append(s3); }
    public static StringBuilder appendInt4(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder appendIntThenString(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder appendStringAndInt(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder appendStringThenInt(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder appendTwoInts(Object v0, Object v1, String s2, String s3, StringBuilder sb) { return sb.append(v0).append(s2).append(v1).append(s3); }
    public static StringBuilder appendWithInt(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    /**
     * This starts a new builder with s0. For example, ("P(a=", 1, ", b=", 2, ")") builds "P(a=1,
     * b=2)".
     */
    public static StringBuilder builderOf(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    /**
     * Nothing closes the text, so the caller appends the rest.
     */
    public static StringBuilder builderWithLong(String s0, Object v1, String s2, Object v3) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3); }
    public static int combine(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int combineHash(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int combineInt(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    /**
     * Here the value comes last in the parameter list, but the arithmetic is the same as the other
     * hash steps.
     */
    public static int combineLong(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    /**
     * This returns a finished String; a null v1 is written as "null".
     */
    public static String concat(String s0, Object v1, String s2) { return new StringBuilder().append(s0).append(v1).append(s2).toString(); }
    public static StringBuilder format(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    public static int hashCombine(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int hashStep(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int hashWithInt(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int mix(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int mixHash(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int mixIntHash(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static StringBuilder startBuilder(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder startToString(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    public static String generateUuid() { return UUID.randomUUID().toString(); }
    public static String newId() { return UUID.randomUUID().toString(); }
    public static String newKey() { return UUID.randomUUID().toString(); }
    /**
     * The cast happens before dividing, so 143 and 60 give about 2.383 rather than 2. A height of
     * 0 yields Infinity or NaN instead of throwing.
     */
    public static float ratio(int width, int height) { return (float) width / height; }
    /**
     * The prefix comes first, so ("id-", 42) gives "id-42".
     */
    public static String withTimestamp(long time, String prefix) { return prefix + time; }
    /** A grid cell's whole-line span (SwitchFunction4 3 to 6). */
    public static Object span(androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope scope) { return JavaComposeBridge.lineSpanOf(scope); }
}
