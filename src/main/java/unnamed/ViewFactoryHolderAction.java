/*
 * Deferred call on one ViewFactoryHolder. Invoking it passes the held holder to
 * ViewFactoryHolder.q for kind 0, to t for kind 1 and to s for any other kind, and returns that
 * call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class ViewFactoryHolderAction implements Function0 {
    public final byte kind;
    public final ViewFactoryHolder holder;

    public ViewFactoryHolderAction(ViewFactoryHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ViewFactoryHolder holder = this.holder;
        switch (kind) {
            case 0:
                return ViewFactoryHolder.q(holder);
            case 1:
                return ViewFactoryHolder.t(holder);
            // Any kind besides 0 and 1, negative ones included, takes this branch.
            default:
                return ViewFactoryHolder.s(holder);
        }
    }
}
