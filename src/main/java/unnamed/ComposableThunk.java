package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LookaheadScopeKt;

/**
 * Binds content and flags to one of two library composable entry points chosen by kind. The second
 * argument must be an Integer.
 */
public final class ComposableThunk implements Function2 {
    public final byte kind;
    public final int flags;
    public final Function3 content;

    public ComposableThunk(Function3 composeFunction3, int flags, byte b) {
        this.kind = b;
        this.content = composeFunction3;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("LazySaveableStateHolderKt.c");
            default:
                throw new UnsupportedOperationException("LookaheadScopeKt.d");
        }
    }
}
