/*
 * Static helpers for data-class hashing and string building. Every hash method adds a value's hash
 * to a running hash and multiplies the sum, and the string methods join values with fixed
 * separators.
 */
package unnamed;

/** Outlined bodies of generated data-class code: hash steps and toString pieces. */
public final class UriFormatter {
    private UriFormatter() {
    }

    /**
     * Appends s2, v0, s3, v1 and s4 in that order. finish and format then continue the same
     * builder.
     */
    public static StringBuilder builderOf(Object v0, Object v1, String s2, String s3, String s4) { return new StringBuilder().append(s2).append(v0).append(s3).append(v1).append(s4); }
    /**
     * Null hashes as 0. Example: hash 0, mult 31 and value "a" (hash 97) give 3007.
     */
    public static int combine(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int combineBoolean(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int combineHash(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    /**
     * Appends v2 before v1, the reverse of the argument order.
     */
    public static String finish(StringBuilder sb, Object v1, Object v2, String s3, String s4) { return sb.append(v2).append(s3).append(v1).append(s4).toString(); }
    public static String format(StringBuilder sb, Object v1, Object v2, String s3, String s4) { return sb.append(v2).append(s3).append(v1).append(s4).toString(); }
    public static int hashBoolean(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int mix(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
}
