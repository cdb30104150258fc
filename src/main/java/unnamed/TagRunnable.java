/*
 * Runnable that dispatches on a byte tag fixed at construction: four tags each invoke one method
 * on target, and every other tag throws an UnsupportedOperationException whose message names the
 * case. target is cast to the type its tag expects, so pairing a tag with the wrong object throws
 * ClassCastException when run.
 */
package unnamed;

import android.widget.EditText;

import androidx.media3.common.video.SurfaceHolderFrameWriter;
import androidx.media3.ui.PlayerView;
import androidx.window.area.WindowAreaControllerImpl;

import com.google.android.material.motion.MaterialBackOrchestrator;

public final class TagRunnable implements Runnable {
    /**
     * tag picks the branch in run, and target is the object that branch casts and calls; both stay
     * fixed for the runnable's life.
     */
    public final byte tag;
    public final Object target;

    public TagRunnable(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Tags 0 to 22 have their own cases. Any other byte, including negative ones, falls to the
        // default branch (RearDisplaySessionConsumer's).
        // The branches that throw hold the libraries' own lambdas (their R8-named members, in the
        // libraries' name order, as the cases between them); no project code creates this class.
        switch (this.tag) {
            // The throwing branches never touch target, so running one changes no state before the
            // exception.
            case 0:
                throw new UnsupportedOperationException("MaterialTimePicker.e");
            // Tag 1 expects a MaterialBackOrchestrator and starts its back-callback listening with
            // priority overlay.
            case 1:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 2:
                throw new UnsupportedOperationException("PlaybackVideoGraphWrapper.b");
            case 3:
                throw new UnsupportedOperationException("PlayerControlView.b");
            // Tag 4 expects a PlayerView and only schedules a redraw with invalidate().
            case 4:
                ((PlayerView) this.target).invalidate();
                return;
            case 5:
                throw new UnsupportedOperationException("PreCacheHelper.a");
            case 6:
                throw new UnsupportedOperationException("ProcessLifecycleOwner.a");
            case 7:
                throw new UnsupportedOperationException("RemoteWorkManagerClient.b");
            case 8:
                throw new UnsupportedOperationException("RippleHostView.a");
            case 9:
                throw new UnsupportedOperationException("RoomTrackingLiveData$observer$1.a");
            case 10:
                throw new UnsupportedOperationException("SVGAParser's error callback");
            case 11:
                throw new UnsupportedOperationException("SearchBar.a");
            // Tag 12 expects an EditText and asks it to take focus; the boolean that requestFocus
            // returns is dropped.
            case 12:
                ((EditText) this.target).requestFocus();
                return;
            case 13:
                throw new UnsupportedOperationException("LambdaHolder.callback");
            case 14:
                throw new UnsupportedOperationException("SphericalGLSurfaceView.a");
            case 15:
                throw new UnsupportedOperationException("SurfaceHolderFrameWriter.X");
            // Tag 16 expects a SurfaceHolderFrameWriter.Listener and signals onEnded.
            case 16:
                ((SurfaceHolderFrameWriter.Listener) this.target).onEnded();
                return;
            case 17:
                throw new UnsupportedOperationException("TEDetailPanel.b");
            case 18:
                throw new UnsupportedOperationException("TextInputLayout.a");
            case 19:
                throw new UnsupportedOperationException("TextInputServiceAndroid.f");
            case 20:
                throw new UnsupportedOperationException("OwnerHolder.owner");
            case 21:
                throw new UnsupportedOperationException("WindowAreaControllerImpl.c");
            case 22:
                throw new UnsupportedOperationException("WindowAreaControllerImpl.b");
            default:
                throw new UnsupportedOperationException("WindowAreaControllerImpl.RearDisplaySessionConsumer.b");
        }
    }
}
