/*
 * Holds the arguments for one of four Compose calls and, as a two-argument function, branches on
 * variant when invoked. Each constructor stores its nine values into the same ten final fields and
 * fixes variant: 0 for the IconButtonColors set, 1 for the WindowInsets and PaddingValues set, 2
 * for the ScaffoldState set and 3 for the RangeSliderState set. Every branch of invoke throws
 * UnsupportedOperationException with the name of a ScaffoldKt, SliderKt or IconButtonKt member.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

/**
 * One class covers four calls. The fields are typed Object and mean something different in each
 * variant: in variant 1, for example, shape holds WindowInsets and interactionSource holds a
 * Function3. Each constructor fixes its own variant.
 */
public final class ScaffoldSlotRenderer implements Function2 {
    public final Object colors;
    /**
     * Typed as the common kotlin.Function supertype, so each variant can store its own Function2
     * or Function3 here.
     */
    public final Function content;
    public final Object interactionSource;
    /**
     * Only a constructor sets it, so it is always 0, 1, 2 or 3; invoke treats any value other than
     * 1, 2 and 3 like 0.
     */
    public final byte variant;
    public final int steps;
    public final Object primaryValue;
    public final boolean enabled;
    public final Object modifier;
    public final Object shape;
    public final Object border;

    /**
     * Variant 1: content, primaryValue, modifier and border hold Function2 values, and colors
     * holds PaddingValues. The first parameter types (Function2, Function0, Modifier, boolean)
     * keep the four overloads distinct.
     */
    public ScaffoldSlotRenderer(Function2 content, Function2 primaryValue, Function2 modifier,
                                 int steps, boolean enabled, WindowInsets shape,
                                 androidx.compose.foundation.layout.PaddingValues colors, Function2 border,
                                 Function3 interactionSource) {
        this.variant = 1;
        this.content = content;
        this.primaryValue = primaryValue;
        this.modifier = modifier;
        this.steps = steps;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
    }

    /**
     * Variant 0: primaryValue holds a Function0, content a Function2, and modifier, shape, colors,
     * border and interactionSource keep their declared meanings as Modifier, Shape,
     * IconButtonColors, BorderStroke and MutableInteractionSource.
     */
    public ScaffoldSlotRenderer(Function0 primaryValue, Modifier modifier, boolean enabled, Shape shape,
                                 IconButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource,
                                 Function2 content, int steps) {
        this.variant = 0;
        this.primaryValue = primaryValue;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.steps = steps;
    }

    /**
     * Variant 3: primaryValue holds a RangeSliderState, interactionSource and shape both hold
     * MutableInteractionSource values, and colors, border and content hold Function3 values.
     */
    public ScaffoldSlotRenderer(Modifier modifier, RangeSliderState primaryValue, boolean enabled,
                                 MutableInteractionSource interactionSource, MutableInteractionSource shape,
                                 Function3 colors, Function3 border, Function3 content, int steps) {
        this.variant = 3;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.content = content;
        this.steps = steps;
    }

    /**
     * Variant 2: primaryValue and border hold Function3 values, modifier and colors hold Function2
     * values, shape holds MutableWindowInsets and interactionSource holds the ScaffoldState.
     */
    public ScaffoldSlotRenderer(boolean enabled, int steps, Function2 content,
                                 Function3 primaryValue, Function2 modifier,
                                 MutableWindowInsets shape, Function2 colors,
                                 Function3 border, ScaffoldState interactionSource) {
        this.variant = 2;
        this.enabled = enabled;
        this.steps = steps;
        this.content = content;
        this.primaryValue = primaryValue;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each cast here must match the field types set by the constructor for that variant. A
        // mismatch throws ClassCastException.
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (variant) {
            // Variants 1 and 2 name two different ScaffoldKt members, i and l, and variant 3 names
            // SliderKt.d.
            case 1:
                throw new UnsupportedOperationException("ScaffoldKt.i");
            case 2:
                throw new UnsupportedOperationException("ScaffoldKt.l");
            case 3:
                throw new UnsupportedOperationException("SliderKt.d");
            // Reached by variant 0, the IconButtonColors set.
            default:
                throw new UnsupportedOperationException("IconButtonKt.q");
        }
    }
}
