/*
 * Runnable that forwards to one of two static ComputableLiveData hooks on a stored instance, with
 * the kind byte choosing which.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataRunnable implements Runnable {
    public final byte kind;
    public final ComputableLiveData liveData;

    public ComputableLiveDataRunnable(ComputableLiveData computableLiveData, byte b) {
        this.kind = b;
        this.liveData = computableLiveData;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 calls a; every other kind value calls b.
            case 0:
                ComputableLiveData.a(this.liveData);
                return;
            default:
                ComputableLiveData.b(this.liveData);
                return;
        }
    }
}
