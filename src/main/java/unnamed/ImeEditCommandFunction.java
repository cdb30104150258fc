/*
 * Applies one of three edit routines from ImeEditCommand_androidKt to a TextFieldBuffer, chosen by
 * kind, using a captured scope and a start and end range. The three-argument constructor fixes
 * kind to 0, while the four-argument one takes kind explicitly. Every branch returns the routine's
 * result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;

public final class ImeEditCommandFunction implements Function1 {
    public final byte kind;
    public final ImeEditCommandScope scope;
    public final int start;
    public final int end;

    /**
     * Always builds the kind 0 variant, which calls c.
     */
    public ImeEditCommandFunction(ImeEditCommandScope scope, int start, int end) {
        this.kind = 0;
        this.scope = scope;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object bufferArg) {
        // 0 calls c, 1 calls b and any other value calls a; all receive start, end, scope and the
        // buffer in that order.
        switch (kind) {
            case 0: {
                int end = this.end;
                TextFieldBuffer buffer = (TextFieldBuffer)bufferArg;
                return  ImeEditCommand_androidKt.c(this.start, end, this.scope, buffer);
            }
            case 1: {
                ImeEditCommandScope scope = this.scope;
                TextFieldBuffer buffer = (TextFieldBuffer)bufferArg;
                return  ImeEditCommand_androidKt.b(this.start, this.end, scope, buffer);
            }
            default: {
                ImeEditCommandScope scope = this.scope;
                TextFieldBuffer buffer = (TextFieldBuffer)bufferArg;
                return  ImeEditCommand_androidKt.a(this.start, this.end, scope, buffer);
            }
        }
    }

    /**
     * The parameter order differs from the other constructor: start and end come first and scope
     * third.
     */
    public ImeEditCommandFunction(int start, int end, ImeEditCommandScope scope, byte kind) {
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.scope = scope;
    }
}
