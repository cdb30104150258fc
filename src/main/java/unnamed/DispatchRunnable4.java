/*
 * Runnable that forwards to one of two methods of a stored c96 target, chosen by a mode byte fixed
 * at construction.
 */
package unnamed;

import java.util.List;

public final class DispatchRunnable4 implements a96 {
    public final byte mode;
    public final c96 target;

    public DispatchRunnable4(c96 target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        c96 target = this.target;
        // Mode 0 calls k; every other mode value, not only 1, falls through to i.
        switch (mode) {
            case 0:
                {
                    List list = c96.N;
                    target.k();
                    return;
                }
            default:
                {
                    List list = c96.N;
                    target.i();
                    return;
                }
        }
    }
}
