/*
 * Holds static helpers for generated code, in three groups. The StringBuilder helpers chain fixed
 * text and values into toString output, and the null-check helpers all funnel into checkNotNull.
 * The Layout helpers update a freshly emitted layout node through the private update method. set
 * writes the measure policy and then the composition locals, and setCompositeKey writes the key
 * hash and hands back the modifier setter for the caller to apply next. Each write goes through
 * the composer's remembered slot, so unchanged values are not reapplied on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/** Outlined bodies of generated code: toString pieces, parameter null checks, and the measure-policy/locals update of an inlined Layout. */
public final class ComposeNodeHelper {
    /**
     * Every member is static, so no instance is ever needed.
     */
    private ComposeNodeHelper() {
    }

    /**
     * Appends in argument order v1, s2, v3, s4 and returns the same builder so the caller can keep
     * chaining. For example, sb "a=" with 1, ", b=", 2, ")" becomes "a=1, b=2)". The other
     * four-piece helpers that take sb first follow this same order; the String-returning ones end
     * with toString.
     */
    public static StringBuilder append(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder append4(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    public static String append4AndBuild(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4).toString(); }
    public static StringBuilder appendAll(StringBuilder sb, Object v1, Object v2, Object v3, Object v4) { return sb.append(v1).append(v2).append(v3).append(v4); }
    /**
     * The order here differs from the other overload: s2, v3 and s4 come first, and v0, v1 are
     * appended last. For example, v0 "x", v1 1, s2 "(", v3 2, s4 ")" gives "(2)x1".
     */
    public static String appendAndBuild(Object v0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s2).append(v3).append(s4).append(v0).append(v1).toString(); }
    public static String appendAndBuild(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4).toString(); }
    /**
     * The value v2 goes in before the string s1, the reverse of the parameter order. For example,
     * s1 ")" with v2 5 appends "5)".
     */
    public static String appendAndClose(StringBuilder sb, String s1, Object v2) { return sb.append(v2).append(s1).toString(); }
    public static StringBuilder appendFields(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    /**
     * The builder is the last parameter, and the pieces interleave as v0, s2, v1, s3. For example,
     * 3, 4, "x", "" gives "3x4". finishBuilder works the same way.
     */
    public static String appendIntsAndBuild(Object v0, Object v1, String s2, String s3, StringBuilder sb) { return sb.append(v0).append(s2).append(v1).append(s3).toString(); }
    public static String appendLast(StringBuilder sb, String s1, Object v2) { return sb.append(v2).append(s1).toString(); }
    public static StringBuilder appendPair(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder appendStrings(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    public static String appendTail(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4).toString(); }
    public static StringBuilder appendWithString(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4); }
    /**
     * Starts a fresh builder with s0 and returns it unfinished, so the caller can append more; the
     * other helpers that take s0 first work the same way.
     */
    public static StringBuilder buildMessage(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder builderOf(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    public static String concat(String s0, Object v1, String s2) { return new StringBuilder().append(s0).append(v1).append(s2).toString(); }
    public static String concat(Object v0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(v0).append(v1).append(s2).append(v3).append(s4).toString(); }
    public static String finishBuilder(Object v0, Object v1, String s2, String s3, StringBuilder sb) { return sb.append(v0).append(s2).append(v1).append(s3).toString(); }
    public static String finishBuilderString(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4).toString(); }
    public static String finishStrings(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4).toString(); }
    public static String finishWithString(StringBuilder sb, Object v1, String s2, Object v3, String s4) { return sb.append(v1).append(s2).append(v3).append(s4).toString(); }
    public static String joinInts(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4).toString(); }
    public static StringBuilder newBuilder(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder startBuilder(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    public static StringBuilder startConcat(String s0, Object v1, String s2, Object v3, String s4) { return new StringBuilder().append(s0).append(v1).append(s2).append(v3).append(s4); }
    public static String wrap(String s0, Object v1, String s2) { return new StringBuilder().append(s0).append(v1).append(s2).toString(); }
    /**
     * Wraps the throwable as a kotlin Result failure value, to be stored where a Result's boxed
     * value is expected.
     */
    public static Object createFailure(Throwable t) { return ResultKt.createFailure(t); }
    /**
     * Checks the values in order, and the first null throws NullPointerException from
     * Objects.requireNonNull. An empty call passes without a check.
     */
    public static void checkNotNull(Object... values) { for (Object v : values) Objects.requireNonNull(v); }
    /**
     * The Object[] is passed on as the varargs array itself rather than wrapped, so each element
     * is checked. The same holds for every forwarder below.
     */
    public static void checkNotNulls(Object... values) { checkNotNull(values); }
    public static void checkAllNotNull(Object... values) { checkNotNull(values); }
    public static void checkNonNull(Object... values) { checkNotNull(values); }
    public static void checkParameters(Object... values) { checkNotNull(values); }
    public static void requireAllNonNull(Object... values) { checkNotNull(values); }
    public static void requireFiveNonNull(Object... values) { checkNotNull(values); }
    public static void requireNonNull(Object... values) { checkNotNull(values); }
    public static void requireNonNull3(Object... values) { checkNotNull(values); }
    public static void requireNonNull5(Object... values) { checkNotNull(values); }
    public static void requireThreeNonNull(Object... values) { checkNotNull(values); }
    /** Sets a new layout node's measure policy and composition locals, as the inlined Layout call does. */
    public static void set(ComposeUiNode.Companion node, Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) {
        // The measure policy is written before the locals, matching the order of the inlined
        // Layout updates.
        update(composer, policy, node.getSetMeasurePolicy());
        update(composer, locals, node.getSetResolvedCompositionLocals());
    }
    public static void applyMeasurePolicy(ComposeUiNode.Companion node, Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) { set(node, composer, policy, composer2, locals); }
    public static void applyMeasurePolicyAndLocals(ComposeUiNode.Companion node, Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) { set(node, composer, policy, composer2, locals); }
    public static void setMeasurePolicyAndLocals(ComposeUiNode.Companion node, Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap locals) { set(node, composer, policy, composer2, locals); }
    /** Sets a new layout node's composite key hash; gives the modifier setter, the next update of the inlined Layout. */
    public static Function2 setCompositeKey(ComposeUiNode.Companion node, Composer composer, int hash, Composer composer2) {
        // The returned modifier setter is meant for the next update call on the same node, after
        // this hash write.
        update(composer, hash, node.getSetCompositeKeyHash());
        return node.getSetModifier();
    }
    /** Opens the replace group of a composed modifier and gives its changed flags. */
    public static int startGroup(Number changed, Modifier modifier, Composer composer, int key) {
        // The group opened here must be closed by a matching endReplaceGroup on the same composer,
        // or the composition's group structure breaks.
        composer.startReplaceGroup(key);
        return changed.intValue();
    }
    private static <V> void update(Composer composer, V value, Function2 block) {
        // While the node is being inserted, the value is always written. Otherwise it is written
        // only when it differs from the remembered slot value, using Objects.equals, which handles
        // null and compares a boxed int hash by value. Without this check, an unchanged policy or
        // locals map would be reapplied to the node on every recomposition.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            // Runs block on the current node with value, after the slot is updated, so the next
            // comparison sees the new value.
            composer.apply(value, block);
        }
    }
}
