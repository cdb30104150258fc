/*
 * One Function1 class whose kind byte chooses among many small callbacks. Every callback shares a
 * single Ref.ObjectRef cell. Kinds 4 and 6 store the argument in the cell, and kind 18 stores a
 * newly built view there. Kinds 13, 14, 16 and 17 remove a play-result listener and then empty the
 * cell. Kinds 5 and 7 return an effect object that holds the same cell. Kind 2 closes the Channel
 * kept in the cell. The remaining kinds throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;

import com.tencent.effect.beautykit.view.panelview.TEPanelView;

import io.ktor.websocket.ChannelOverflowException;
import kotlin.jvm.internal.Ref;


import kotlinx.coroutines.channels.Channel;

public final class SwitchInvoker3
implements Function1 {
    // selects which lambda body this instance runs
    public final byte kind;
    public final Ref.ObjectRef ref;

    public SwitchInvoker3(Ref.ObjectRef ref, byte kind) {
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 leaves the switch and reaches the final return. Any kind without a case,
        // including negatives and values above 18, takes default.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.kind) {
            default: {
                throw new UnsupportedOperationException("TreeJsonEncoderKt.a");
            }
            case 18: {
                Context context = (Context)object;
                // An assignment expression yields the assigned value, so the new panel view is
                // both stored in the cell and returned.
                return this.ref.element = new TEPanelView(context);
            }
            case 17: {
                ((SvgaPlayerView)object).getClass();
                // The argument is only null-checked here; the listener is removed from the view
                // held in the cell, which is skipped when the cell is empty.
                SvgaPlayerView host = (SvgaPlayerView)this.ref.element;
                if (host != null) {
                    host.setPlayResultListener(null);
                }
                this.ref.element = null;
                return Unit.INSTANCE;
            }
            case 16: {
                ((SvgaPlayerView)object).getClass();
                // The same steps as kind 17: the listener is removed from the view in the cell,
                // not from the argument.
                SvgaPlayerView host = (SvgaPlayerView)this.ref.element;
                if (host != null) {
                    host.setPlayResultListener(null);
                }
                this.ref.element = null;
                return Unit.INSTANCE;
            }
            case 15: {
                throw new UnsupportedOperationException("NavGraphNavigator.c");
            }
            case 14: {
                ((PlaybackHost)object).getClass();
                ((PlaybackHost)object).setResultListener(null);
                // Unlike kinds 16 and 17, the listener is removed from the argument itself, and
                // the cell is then emptied whatever it held.
                this.ref.element = null;
                return Unit.INSTANCE;
            }
            case 13: {
                ((PlaybackHost)object).getClass();
                ((PlaybackHost)object).setResultListener(null);
                this.ref.element = null;
                return Unit.INSTANCE;
            }
            case 12: {
                throw new UnsupportedOperationException("HoverIconModifierNode.b");
            }
            case 11: {
                throw new UnsupportedOperationException("HoverIconModifierNode.d");
            }
            case 10: {
                throw new UnsupportedOperationException("HoverIconModifierNode.c");
            }
            case 9: {
                throw new UnsupportedOperationException("FlowLayoutKt.f");
            }
            case 8: {
                throw new UnsupportedOperationException("FlowLayoutKt.d");
            }
            case 7: {
                ((DisposableEffectScope)object).getClass();
                // The effect receives the shared cell rather than its current content, so it sees
                // whatever the cell holds later.
                return new RefReleaseEffect(this.ref);
            }
            case 6: {
                ((ResourceHandle)object).getClass();
                // Stores the argument itself after its null check, so the cell holds the same
                // handle object.
                this.ref.element = object;
                return Unit.INSTANCE;
            }
            case 5: {
                ((DisposableEffectScope)object).getClass();
                return new RefClearEffect(this.ref);
            }
            case 4: {
                ((ResourceHandle)object).getClass();
                this.ref.element = object;
                return Unit.INSTANCE;
            }
            case 3: {
                throw new UnsupportedOperationException("ClickableKt.d");
            }
            case 2: {
                // XOR with true negates the test, so close runs only while the channel still
                // accepts sends. The channel is closed with a ChannelOverflowException as its
                // cause.
                if (((Channel)this.ref.element).isClosedForSend() ^ true) {
                    ((Channel)this.ref.element).close((Throwable)new ChannelOverflowException("Channel overflowed"));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                throw new UnsupportedOperationException("AndroidComposeView.t");
            }
            case 0: 
        }
        throw new UnsupportedOperationException("AmbiguousColumnResolver.c");
    }
}
