package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.modifiers.SelectionController;

public final class SelectionControllerSupplier implements Function0 {
    public final SelectionController supplier;
    public final byte typeId;

    @Override
    public final Object invoke() {
        // Types 0, 1 and 2 call a, d and c respectively, and every other value falls back to b.
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (this.typeId) {
            case 0:
                throw new UnsupportedOperationException("SelectionController.a");
            case 1:
                throw new UnsupportedOperationException("SelectionController.d");
            case 2:
                throw new UnsupportedOperationException("SelectionController.c");
            default:
                throw new UnsupportedOperationException("SelectionController.b");
        }
    }

    public SelectionControllerSupplier(SelectionController supplier2, byte b) {
        this.typeId = b;
        this.supplier = supplier2;
    }
}
