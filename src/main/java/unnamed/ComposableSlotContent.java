/*
 * Carries the arguments for one of three composable calls and makes that call when invoked with a
 * Composer and an int. The kind byte picks the call. The first constructor always sets kind 0 and
 * takes icon toggle button arguments bound for IconButtonKt.l. The second takes its kind from the
 * caller, with lazy list arguments bound for LazyDslKt.e (kind 1) or LazyDslKt.c (any other kind).
 * Several fields are shared slots whose type depends on the kind, and invoke casts them back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ComposableSlotContent implements Function2 {
    public final byte kind;
    public final boolean enabled;
    /**
     * Shared slot: a BorderStroke for kind 0, a vertical arrangement for kind 1 and a horizontal
     * arrangement for any other kind. A value of the wrong type for the kind fails with
     * ClassCastException in invoke.
     */
    public final Object borderOrArrangement;
    public final Object contentOrBehavior;
    public final boolean flag;
    /**
     * Holds a MutableInteractionSource for kind 0, a horizontal alignment for kind 1 and a
     * vertical alignment for other kinds.
     */
    public final Object interactionOrAlignment;
    public final Function1 onClick;
    public final Modifier modifier;
    public final Object stateOrShape;
    public final Object valuesOrColors;
    public final int sizeOne;
    public final int sizeTwo;

    public ComposableSlotContent(boolean enabled, Function1 onClick, Modifier modifier, boolean flag, Shape shape, IconToggleButtonColors iconToggleButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function2 content, int sizeOne, int sizeTwo) {
        this.kind = (byte) 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flag = flag;
        this.stateOrShape = shape;
        this.valuesOrColors = iconToggleButtonColors;
        this.borderOrArrangement = borderStroke;
        this.interactionOrAlignment = mutableInteractionSource;
        this.contentOrBehavior = content;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
    }

    /**
     * Arrangement and alignment are typed Object so that one constructor serves both lazy list
     * calls. For kind 1 the caller must pass a vertical arrangement with a horizontal alignment,
     * and the opposite pair for any other kind, because invoke casts them by kind.
     */
    public ComposableSlotContent(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean enabled, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean flag, Function1 onClick, int sizeOne, int sizeTwo, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.stateOrShape = lazyListState;
        this.valuesOrColors = paddingValues;
        this.enabled = enabled;
        this.borderOrArrangement = arrangement;
        this.interactionOrAlignment = alignment;
        this.contentOrBehavior = flingBehavior;
        this.flag = flag;
        this.onClick = onClick;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer, which is unboxed before the call. sizeOne
     * and sizeTwo are forwarded untouched, and the callee's return value is returned as is.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Shape shape = (Shape) this.stateOrShape;
                IconToggleButtonColors iconToggleButtonColors = (IconToggleButtonColors) this.valuesOrColors;
                BorderStroke borderStroke = (BorderStroke) this.borderOrArrangement;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.interactionOrAlignment;
                Function2 content = (Function2) this.contentOrBehavior;
                return IconButtonKt.l(this.enabled, this.onClick, this.modifier, this.flag, shape, iconToggleButtonColors, borderStroke, mutableInteractionSource, content, this.sizeOne, this.sizeTwo, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.borderOrArrangement;
                return LazyDslKt.e(this.modifier, (LazyListState) this.stateOrShape, (PaddingValues) this.valuesOrColors, this.enabled, vertical, (Alignment.Horizontal) this.interactionOrAlignment, (FlingBehavior) this.contentOrBehavior, this.flag, this.onClick, this.sizeOne, this.sizeTwo, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 and 1 lands here, so an unexpected kind produces the
            // horizontal call rather than an error.
            default:
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.borderOrArrangement;
                return LazyDslKt.c(this.modifier, (LazyListState) this.stateOrShape, (PaddingValues) this.valuesOrColors, this.enabled, horizontal, (Alignment.Vertical) this.interactionOrAlignment, (FlingBehavior) this.contentOrBehavior, this.flag, this.onClick, this.sizeOne, this.sizeTwo, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
