/*
 * One-argument function that forwards the stored observer, together with its argument, to a
 * Compose text-drag helper chosen by a type byte.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class TextDragHandler implements Function1 {
    public final byte type;
    public final TextDragObserver observer;

    public TextDragHandler(TextDragObserver textDragObserver, byte b) {
        this.type = b;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke(Object p1) {
        // Type 0 treats the argument as an Offset; type 1 and every other value treat it as a
        // PointerInputChange, and a mismatched argument throws ClassCastException.
        switch (this.type) {
            case 0:
                return LongPressTextDragObserverKt.c(this.observer, (Offset) p1);
            case 1:
                return SelectionGesturesKt.b(this.observer, (PointerInputChange) p1);
            default:
                return SelectionGesturesKt.d(this.observer, (PointerInputChange) p1);
        }
    }
}
