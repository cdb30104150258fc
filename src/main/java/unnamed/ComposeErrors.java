/*
 * Static helpers hold the bodies that generated data-class hashCode and toString code shares, plus
 * a Result failure and a Compose when with no matching branch. Every hash helper returns (hash +
 * hashCode(value)) * mult, where Objects.hashCode gives 0 for null. The toString helpers append a
 * value and a closing piece to a builder, then build the string. describe hands its throwable to
 * ComposeErrorFactory.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

/** Outlined bodies of generated data-class code: hash steps ((hash + hashCode(value)) * 31), toString pieces, and a Compose when-without-branch. */
public final class ComposeErrors {
    /**
     * The private constructor keeps the class from being instantiated; it has only static members.
     */
    private ComposeErrors() {
    }

    /**
     * With hash 0, mult 31 and value "a" (hashCode 97), the result is (0 + 97) * 31 = 3007. A null
     * value adds 0.
     */
    public static int addStringHash(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static String appendAndBuild(StringBuilder sb, Object v1, String s2) { return sb.append(v1).append(s2).toString(); }
    public static String appendAndClose(StringBuilder sb, Object v1, String s2) { return sb.append(v1).append(s2).toString(); }
    public static String appendIntAndBuild(StringBuilder sb, Object v1, char s2) { return sb.append(v1).append(s2).toString(); }
    public static String appendOffset(StringBuilder sb, Object v1, char s2) { return sb.append(v1).append(s2).toString(); }
    public static String closeString(StringBuilder sb, Object v1, String s2) { return sb.append(v1).append(s2).toString(); }
    public static int combine(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int combineHash(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int combineString(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static String concat(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4).toString(); }
    /**
     * The pieces are appended in the order s2, v0, s3, v1, not in parameter order: concat(1, 2,
     * "a=", ", b=") gives "a=1, b=2".
     */
    public static String concat(Object v0, Object v1, String s2, String s3) { return new StringBuilder().append(s2).append(v0).append(s3).append(v1).toString(); }
    public static String endToString(StringBuilder sb, Object v1, String s2) { return sb.append(v1).append(s2).toString(); }
    public static String finishBuilder(StringBuilder sb, Object v1, String s2) { return sb.append(v1).append(s2).toString(); }
    public static int hashCombine(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int hashString(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int hashWith(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int hashWithString(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    /**
     * v2 goes between s0 and s1. The builder is returned unfinished so the caller can append more
     * before calling toString.
     */
    public static StringBuilder messageWith(String s0, String s1, Object v2) { return new StringBuilder().append(s0).append(v2).append(s1); }
    public static int mixHash(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int mixStringHash(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    /**
     * The append order is s1, v2, s3, v0, s4, so v0 comes fourth.
     */
    public static StringBuilder startBuilder(Object v0, String s1, Object v2, String s3, String s4) { return new StringBuilder().append(s1).append(v2).append(s3).append(v0).append(s4); }
    /**
     * Wraps the throwable in Kotlin's Result failure object, which callers keep as a Result's
     * boxed value.
     */
    public static Object createFailure(Throwable t) { return ResultKt.createFailure(t); }
    /**
     * Opens and closes an empty replace group under the key so the composer's groups stay
     * balanced. It returns the exception for the caller to throw rather than throwing it.
     */
    public static RuntimeException noBranchMatched(Composer composer, int key) { composer.startReplaceGroup(key); composer.endReplaceGroup(); return new NoWhenBranchMatchedException(); }
    /** The message a failure shows ([ComposeErrorFactory.describe]). */
    public static String describe(Throwable t) { return ComposeErrorFactory.describe(t); }
    /**
     * The prefix goes first even though it is the second parameter; a null value prints as "null".
     */
    public static String prefixed(Object value, String prefix) { return prefix + value; }
}
