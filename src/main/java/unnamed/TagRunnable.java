package unnamed;

import android.widget.EditText;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.video.SurfaceHolderFrameWriter;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;
import androidx.work.multiprocess.RemoteWorkManagerClient;

import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.tencent.effect.beautykit.view.panelview.TEDetailPanel;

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
        switch (this.tag) {
            case 0:
                MaterialTimePicker.e((MaterialTimePicker) this.target);
                return;
            case 1:
                ((MaterialBackOrchestrator) this.target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 2:
                PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) this.target);
                return;
            case 3:
                PlayerControlView.b((PlayerControlView) this.target);
                return;
            case 4:
                ((PlayerView) this.target).invalidate();
                return;
            case 5:
                PreCacheHelper.a((PreCacheHelper) this.target);
                return;
            case 6:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            case 7:
                RemoteWorkManagerClient.b((RemoteWorkManagerClient) this.target);
                return;
            case 8:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 9:
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) this.target);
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
                SearchBar.a((SearchBar) this.target);
                return;
            case 12:
                ((EditText) this.target).requestFocus();
                return;
            case 13:
                ((LambdaHolder) this.target).callback.invoke();
                return;
            case 14:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.target);
                return;
            case 15:
                SurfaceHolderFrameWriter.X((SurfaceHolderFrameWriter) this.target);
                return;
            case 16:
                ((SurfaceHolderFrameWriter.Listener) this.target).onEnded();
                return;
            case 17:
                TEDetailPanel.b((TEDetailPanel) this.target);
                return;
            case 18:
                TextInputLayout.a((TextInputLayout) this.target);
                return;
            case 19:
                TextInputServiceAndroid.f((TextInputServiceAndroid) this.target);
                return;
            case 20:
                ((OwnerHolder) this.target).owner.run();
                return;
            case 21:
                WindowAreaControllerImpl.c((WindowAreaPresentationSessionCallback) this.target);
                return;
            case 22:
                WindowAreaControllerImpl.b((WindowAreaSessionCallback) this.target);
                return;
            default:
                // Tag 23 and every unlisted value end up here.
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.target);
                return;
        }
    }
}
