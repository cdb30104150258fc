/*
 * Composable lambda that stores preview arguments, a name and a group, and has two constructors
 * that differ only in argument order and set variant 0 or 1. Invoking it reads the Composer and
 * the flags, then throws UnsupportedOperationException with a message that names the variant that
 * was called.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.PreviewActivity;

public final class PreviewLambda implements Function2 {
    public final String group;
    public final String name;
    public final Object[] args;
    public final byte variant;

    /**
     * Variant 0 constructor: arguments first, then name and group.
     */
    public PreviewLambda(Object[] objArr, String str, String str2) {
        this.variant = 0;
        this.args = objArr;
        this.name = str;
        this.group = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        String str = this.group;
        String str2 = this.name;
        Object[] objArr = this.args;
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (b) {
            case 0:
                throw new UnsupportedOperationException("PreviewActivity.o");
            default:
                throw new UnsupportedOperationException("PreviewActivity.s");
        }
    }

    /**
     * Variant 1 constructor, taking name and group before the arguments; the different parameter
     * order keeps the two signatures distinct.
     */
    public PreviewLambda(String str, String str2, Object[] objArr) {
        this.variant = (byte) 1;
        this.name = str;
        this.group = str2;
        this.args = objArr;
    }
}
