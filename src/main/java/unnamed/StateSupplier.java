package unnamed;

import androidx.media3.common.SimpleBasePlayer;

import com.google.common.base.Supplier;

/**
 * One supplier serving four player-state lookups. mode picks which one runs.
 */
public final class StateSupplier implements Supplier {
    public final byte mode;
    public final SimpleBasePlayer.State state;
    public final boolean flag;

    public StateSupplier(SimpleBasePlayer.State state, boolean flag, byte mode) {
        this.mode = mode;
        this.state = state;
        this.flag = flag;
    }

    @Override  // com.google.common.base.Supplier
    public final Object get() {
        // Any mode other than 0, 1 or 2 falls to the last lookup. state and flag are passed
        // through unchanged.
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch(this.mode) {
            case 0: {
                throw new UnsupportedOperationException("SimpleBasePlayer.b0");
            }
            case 1: {
                throw new UnsupportedOperationException("SimpleBasePlayer.a0");
            }
            case 2: {
                throw new UnsupportedOperationException("SimpleBasePlayer.n0");
            }
            default: {
                throw new UnsupportedOperationException("SimpleBasePlayer.m0");
            }
        }
    }
}
