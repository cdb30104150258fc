/*
 * A Runnable that runs a static Compose or WorkManager helper on a target object, chosen by a kind
 * code. Kind 0 runs it on a compose view, 1 on an accessibility delegate, 2 on a content-capture
 * manager, and any other value on a coroutine Job. run casts the target by kind, so a target of
 * the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.work.ListenableFutureKt;

import kotlinx.coroutines.Job;

public final class ViewCleanupTask implements Runnable {

    public final byte kind;
    public final Object target;

    public ViewCleanupTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AbstractComposeView.b((AbstractComposeView) target);
                return;
            case 1:
                AndroidComposeViewAccessibilityDelegateCompat.a((AndroidComposeViewAccessibilityDelegateCompat) target);
                return;
            case 2:
                AndroidContentCaptureManager.a((AndroidContentCaptureManager) target);
                return;
            default:
                ListenableFutureKt.e((Job) target);
                return;
        }
    }
}
