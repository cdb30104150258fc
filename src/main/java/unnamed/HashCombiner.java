/*
 * Static helpers for the hashCode, toString and list-key code of data classes. Every hash helper
 * returns (hash + hashCode(value)) * mult, with a null value counting as 0 and overflow wrapping
 * as Java int arithmetic does. The toString helpers append their parts in argument order.
 */
package unnamed;

import java.util.UUID;

/** Outlined bodies of generated data-class code: hash steps, toString pieces, and fresh keys. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int addInt(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    /**
     * Appends v0, then s2, then v1, then s3, so appendInts(1, 2, ", b=", ")", sb) adds 1, b=2).
     */
    public static StringBuilder appendInts(Object v0, Object v1, String s2, String s3, StringBuilder sb) { return sb.append(v0).append(s2).append(v1).append(s3); }
    public static int combine(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    /**
     * The overloads differ only in argument order, so each call must put the hash and the
     * multiplier where its overload expects them. For example, hash 0, multiplier 31 and value "a"
     * (hash 97) give 3007.
     */
    public static int combine(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int combine(int value, int hash, int mult) { return (hash + Integer.hashCode(value)) * mult; }
    public static int combineInt(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int combineLong(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int combineString(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int mixInt(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int mixLong(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static StringBuilder startBuilder(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder startToString(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder toStringBuilder(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    /**
     * Each call returns a new random UUID string, so a key made here differs from call to call.
     */
    public static String newUuid() { return UUID.randomUUID().toString(); }
    public static String nextKey() { return UUID.randomUUID().toString(); }
    public static String fallbackKey() { return UUID.randomUUID().toString(); }
    /**
     * For example, joinKey(3, "row", "_", 42) returns row3_42.
     */
    public static String joinKey(int position, String prefix, String separator, Object id) { return prefix + position + separator + id; }
}
