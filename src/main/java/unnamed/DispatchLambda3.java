/*
 * Bundles several unrelated two-argument callbacks into one Function2. The kind byte fixed at
 * construction picks the branch of invoke, and that branch decides how target and both arguments
 * are cast. Working branches read a cached repository entry by integer key, find the next
 * occurrence of any char from a set, mute or unmute a TRTC session's local audio and video as the
 * lifecycle changes, and send a text-change event to a navigator; the other branches throw
 * UnsupportedOperationException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation3.runtime.NavEntry;

import com.tencent.trtc.TRTCCloud;

import java.util.List;
import java.util.Set;

public final class DispatchLambda3 implements Function2 {
    /**
     * Values 0 to 8 have their own case; any other value falls to the default branch, which
     * throws.
     */
    public final byte kind;
    /**
     * Its runtime type must match the chosen kind, otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchLambda3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.kind) {
            case 0:
                RadioAnchorViewModel viewModel = (RadioAnchorViewModel) this.target;
                // The second argument is unboxed only to require an Integer and is then ignored,
                // so invoke(5, 0) reads the entry stored under the string "5".
                int intValue = ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                return EntryFactoryTypesKt.getRepository(viewModel).cache.get(String.valueOf(intValue));
            case 1:
                LayoutCoordinates visibleBounds = (LayoutCoordinates) this.target;
                Selectable it = (Selectable) obj;
                Selectable it2 = (Selectable) obj2;
                throw new UnsupportedOperationException("SelectionRegistrarImpl.b");
            case 2:
                throw new UnsupportedOperationException("SignedFormatStructure's sign lambda (kotlinx-datetime)");
            case 3:
                SnackbarData data = (SnackbarData) this.target;
                Composer composer = (Composer) obj;
                throw new UnsupportedOperationException("SnackbarKt.k");
            case 4:
                char[] chars = (char[]) this.target;
                CharSequence text = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                text.getClass();
                // Searches case-sensitively from startIndex: with chars {',', ';'}, text "a;b" and
                // start 0 the match is at 1, giving Pair(1, 1) with the constant 1 as its second
                // value. No match yields null.
                int index = kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, false);
                if (index < 0) {
                    return null;
                }
                return new kotlin.Pair(Integer.valueOf(index), 1);
            case 5:
                Composer composer2 = (Composer) obj;
                throw new UnsupportedOperationException("ThreePaneScaffoldScene.g");
            case 6:
                throw new UnsupportedOperationException("ktor's string-values builder lambda (nva)");
            case 7:
                TrtcSession session = (TrtcSession) this.target;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
                Lifecycle.Event event = (Lifecycle.Event) obj2;
                lifecycleOwner.getClass();
                event.getClass();
                // Only ON_RESUME and ON_STOP change anything, and both do nothing unless the
                // session has started.
                switch (event) {
                    case ON_RESUME: {
                        TRTCCloud tRTCCloud = session.trtcCloud;
                        if (session.isStarted) {
                            // The session's micEnabled flag is read but never changed here, so
                            // audio is unmuted on resume only when the mic was on before the app
                            // left the foreground.
                            if (session.getState().getMicEnabled()) {
                                ForestLogger logger = LogHolder.logger;
                                logger.k("TencentEngine");
                                logger.debug("切到前台，切之前是声音开启状态，开声音");
                                tRTCCloud.muteLocalAudio(false);
                            } else {
                                ForestLogger logger = LogHolder.logger;
                                logger.k("TencentEngine");
                                logger.debug("切到前台，切之前是声音关闭状态，不处理");
                            }
                            // Local video is unmuted whenever a started session resumes, whatever
                            // the mic state.
                            tRTCCloud.muteLocalVideo(0, false);
                        }
                        break;
                    }
                    case ON_STOP: {
                        TRTCCloud tRTCCloud2 = session.trtcCloud;
                        if (session.isStarted) {
                            // Muting on stop and unmuting on resume check the same flag, so a mic
                            // that was off stays off across the round trip.
                            if (session.getState().getMicEnabled()) {
                                ForestLogger logger = LogHolder.logger;
                                logger.k("TencentEngine");
                                logger.debug("切后台，切之前是声音开启状态，切静音");
                                tRTCCloud2.muteLocalAudio(true);
                            } else {
                                ForestLogger logger = LogHolder.logger;
                                logger.k("TencentEngine");
                                logger.debug("切后台，切之前是声音关闭状态，不处理");
                            }
                            tRTCCloud2.muteLocalVideo(0, true);
                        }
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 8:
                BackStackNavigator holder = (BackStackNavigator) this.target;
                String nodeId = (String) obj;
                float floatValue = ((Float) obj2).floatValue();
                nodeId.getClass();
                // Wraps the non-null node id and float value in a ViewStateTextChanged and hands
                // it to navigateTo.
                holder.navigateTo(new ViewStateTextChanged(nodeId, floatValue));
                return Unit.INSTANCE;
            default:
                NavEntry entry = (NavEntry) this.target;
                Composer composer3 = (Composer) obj;
                throw new UnsupportedOperationException("ViewModelStoreNavEntryDecorator.c");
        }
    }
}
