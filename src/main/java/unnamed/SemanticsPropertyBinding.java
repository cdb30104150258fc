package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics block shared by six drawer, sheet and menu components. kind chooses which library
 * helper receives the label, the action and the receiver.
 */
public final class SemanticsPropertyBinding implements Function1 {
    public final byte kind;
    public final String label;
    public final Function0 action;

    public SemanticsPropertyBinding(String name, Function0 factory, byte kind) {
        this.kind = kind;
        this.label = name;
        this.action = factory;
    }

    @Override
    public final Object invoke(Object object) {
        // Kinds 0 and 1 go to the material drawer, 2 to the exposed dropdown menu, 3 to the
        // material bottom sheet and 4 to the material3 bottom sheet. Any other value goes to the
        // material3 navigation drawer.
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (this.kind) {
            case 0:
                Function0 factory = this.action;
                SemanticsPropertyReceiver p = (SemanticsPropertyReceiver)object;
                throw new UnsupportedOperationException("DrawerKt.i");
            case 1:
                factory = this.action;
                p = (SemanticsPropertyReceiver)object;
                throw new UnsupportedOperationException("DrawerKt.b");
            case 2:
                factory = this.action;
                p = (SemanticsPropertyReceiver)object;
                throw new UnsupportedOperationException("ExposedDropdownMenu_androidKt.d");
            case 3:
                factory = this.action;
                p = (SemanticsPropertyReceiver)object;
                throw new UnsupportedOperationException("ModalBottomSheetKt.d");
            case 4:
                factory = this.action;
                p = (SemanticsPropertyReceiver)object;
                throw new UnsupportedOperationException("ModalBottomSheetKt.m");
            default:
                factory = this.action;
                p = (SemanticsPropertyReceiver) object;
                throw new UnsupportedOperationException("NavigationDrawerKt.m");
        }
    }
}
