/*
 * One lambda class that covers several draw or scroll callbacks, chosen by the mode byte. The
 * four-argument constructor always sets mode 2, whose branch draws a composable's content and then
 * fading edges at its start and end. The five-argument constructor stores a float ref, a scroll
 * scope and a callback under a mode chosen by the caller. Modes 0 and 1 throw when invoked.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import java.io.Serializable;

public final class OrientationDrawLambda implements Function1 {

    public final byte mode;
    public final float offset;
    /**
     * state, scope and callback use loose types so both constructors can share them, and the
     * branch in invoke casts them back.
     */
    public final Serializable state;
    public final Object scope;
    public final Function callback;

    public OrientationDrawLambda(Orientation orientation, Function0 startFade, Function0 endFade, float offset) {
        this.mode = (byte) 2;
        this.state = orientation;
        this.scope = startFade;
        this.callback = endFade;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p1) {
        byte mode = this.mode;
        float offset = this.offset;
        Function callback = this.callback;
        Object scope = this.scope;
        Serializable state = this.state;
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("SnapFlingBehaviorKt.b");
            case 1:
                throw new UnsupportedOperationException("SnapFlingBehaviorKt.a");
            default:
                Orientation orientation = (Orientation) state;
                Function0 startFade = (Function0) scope;
                Function0 composeNodeFactory = (Function0) callback;
                ContentDrawScope contentDrawScope = (ContentDrawScope) p1;
                contentDrawScope.getClass();
                // The content is drawn first so that the gradients paint over it.
                contentDrawScope.drawContent();
                // This is true only for Horizontal, and the flag is passed unchanged to both
                // gradient calls.
                boolean z = orientation == Orientation.Horizontal;
                // Each fade is drawn only while its supplier returns true. Both calls get the same
                // offset, with true for the start edge and false for the end edge.
                if (((Boolean) startFade.invoke()).booleanValue()) {
                    FadingEdgeKt.drawFadeGradient(contentDrawScope, offset, z, true);
                }
                if (((Boolean) composeNodeFactory.invoke()).booleanValue()) {
                    FadingEdgeKt.drawFadeGradient(contentDrawScope, offset, z, false);
                }
                return Unit.INSTANCE;
        }
    }

    public OrientationDrawLambda(float offset, Ref.FloatRef state, ScrollScope scope, Function1 callback, byte mode) {
        this.mode = mode;
        this.offset = offset;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
    }
}
