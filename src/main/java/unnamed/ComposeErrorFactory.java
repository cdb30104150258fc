package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/** Outlined bodies of generated code: data-class hash steps and toString end, a Compose when-without-branch, and an error's message as the app shows it. */
public final class ComposeErrorFactory {
    private ComposeErrorFactory() {
    }

    public static int hashCombine(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static int combineHash(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
    public static String finish(StringBuilder sb, Object v1, String s2) { return sb.append(v1).append(s2).toString(); }
    public static RuntimeException unexpectedBranch(Composer composer, int key) { composer.startReplaceGroup(key); composer.endReplaceGroup(); return new NoWhenBranchMatchedException(); }
    public static String describe(Throwable t) { return CommonUtils.toAppException(t).getMessage(); }
}
