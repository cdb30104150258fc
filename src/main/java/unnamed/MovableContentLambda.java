/*
 * A Function3 over an argument array, a Composer and changed flags, holding a MovableContent and
 * an opcode. Every invocation ends in UnsupportedOperationException naming the branch the opcode
 * picks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;

public final class MovableContentLambda implements Function3 {
    public final byte $opcode;
    public final MovableContent $content;

    public MovableContentLambda(MovableContent movableContentBody, byte b) {
        this.$opcode = b;
        this.$content = movableContentBody;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.$opcode;
        // The casts and the unboxing run before the switch. A wrong argument type or a null flags
        // value therefore fails with ClassCastException or NullPointerException before the branch
        // throws.
        Object[] objArr = (Object[]) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (b) {
            case 0:
                throw new UnsupportedOperationException("MovableContentKt.d");
            default:
                throw new UnsupportedOperationException("MovableContentKt.n");
        }
    }
}
