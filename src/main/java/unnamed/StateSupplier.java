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
        switch(this.mode) {
            case 0: {
                return SimpleBasePlayer.b0(this.state, this.flag);
            }
            case 1: {
                return SimpleBasePlayer.a0(this.state, this.flag);
            }
            case 2: {
                return SimpleBasePlayer.n0(this.state, this.flag);
            }
            default: {
                return SimpleBasePlayer.m0(this.state, this.flag);
            }
        }
    }
}
