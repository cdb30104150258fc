package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.modifiers.SelectionController;

public final class SelectionControllerSupplier implements Function0 {
    public final SelectionController supplier;
    public final byte typeId;

    @Override
    public final Object invoke() {
        // Types 0, 1 and 2 call a, d and c respectively, and every other value falls back to b.
        switch (this.typeId) {
            case 0:
                return SelectionController.a(this.supplier);
            case 1:
                return SelectionController.d(this.supplier);
            case 2:
                return SelectionController.c(this.supplier);
            default:
                return SelectionController.b(this.supplier);
        }
    }

    public SelectionControllerSupplier(SelectionController supplier2, byte b) {
        this.typeId = b;
        this.supplier = supplier2;
    }
}
