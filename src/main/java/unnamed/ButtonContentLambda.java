/*
 * Wraps a padding and a content lambda as a Compose Function2 of (Composer, int) that delegates to
 * one of two ButtonKt functions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;

public final class ButtonContentLambda implements Function2 {
    public final Function3 content;
    public final PaddingValues padding;
    public final byte style;

    public ButtonContentLambda(PaddingValues paddingValues, Function3 composeFunction3, byte b) {
        this.style = b;
        this.padding = paddingValues;
        this.content = composeFunction3;
    }

    /**
     * style 0 routes to ButtonKt.b and every other value to ButtonKt.d, each given the same
     * padding, content, composer and int.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.style;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                return ButtonKt.b(this.padding, this.content, composer, intValue);
            default:
                return ButtonKt.d(this.padding, this.content, composer, intValue);
        }
    }
}
