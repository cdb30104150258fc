package unnamed;

import android.widget.EditText;

import androidx.media3.common.video.SurfaceHolderFrameWriter;
import androidx.media3.ui.PlayerView;
import androidx.window.area.WindowAreaControllerImpl;

import com.google.android.material.motion.MaterialBackOrchestrator;

/**
 * Runs one of several fixed actions on target; tag picks the action. Each tag expects a target of
 * one type, so a mismatched pair fails with ClassCastException only when run() is called.
 */
public final class TagRunnable implements Runnable {
    public final byte tag;
    public final Object target;

    public TagRunnable(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Tags 0 to 22 have their own cases. Any other byte, including negative ones, falls to the
        // default branch, which casts target to RearDisplaySessionConsumer.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.tag) {
            case 0:
                throw new UnsupportedOperationException("MaterialTimePicker.e");
                return;
            case 1:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 2:
                throw new UnsupportedOperationException("PlaybackVideoGraphWrapper.b");
                return;
            case 3:
                throw new UnsupportedOperationException("PlayerControlView.b");
                return;
            case 4:
                ((PlayerView) this.target).invalidate();
                return;
            case 5:
                throw new UnsupportedOperationException("PreCacheHelper.a");
                return;
            case 6:
                throw new UnsupportedOperationException("ProcessLifecycleOwner.a");
                return;
            case 7:
                throw new UnsupportedOperationException("RemoteWorkManagerClient.b");
                return;
            case 8:
                throw new UnsupportedOperationException("RippleHostView.a");
                return;
            case 9:
                throw new UnsupportedOperationException("RoomTrackingLiveData$observer$1.a");
                return;
            case 10:
                // Only this tag checks target for null; with a null CacheEntry the task does
                // nothing.
                CacheEntry cacheEntry = (CacheEntry) this.target;
                // reading the companion makes sure HttpCache2 is initialized
                HttpCache2.CacheLoggerCompanion cacheLoggerCompanion = HttpCache2.Companion;
                if (cacheEntry != null) {
                    cacheEntry.onError();
                    return;
                }
                return;
            case 11:
                throw new UnsupportedOperationException("SearchBar.a");
                return;
            case 12:
                ((EditText) this.target).requestFocus();
                return;
            case 13:
                ((LambdaHolder) this.target).callback.invoke();
                return;
            case 14:
                throw new UnsupportedOperationException("SphericalGLSurfaceView.a");
                return;
            case 15:
                throw new UnsupportedOperationException("SurfaceHolderFrameWriter.X");
                return;
            case 16:
                ((SurfaceHolderFrameWriter.Listener) this.target).onEnded();
                return;
            case 17:
                throw new UnsupportedOperationException("TEDetailPanel.b");
                return;
            case 18:
                throw new UnsupportedOperationException("TextInputLayout.a");
                return;
            case 19:
                throw new UnsupportedOperationException("TextInputServiceAndroid.f");
                return;
            case 20:
                ((OwnerHolder) this.target).owner.run();
                return;
            case 21:
                throw new UnsupportedOperationException("WindowAreaControllerImpl.c");
                return;
            case 22:
                throw new UnsupportedOperationException("WindowAreaControllerImpl.b");
                return;
            default:
                // Tag 23 and every unlisted value end up here.
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.target);
                return;
        }
    }
}
