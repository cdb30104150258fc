/*
 * Captures one full set of Material 3 button arguments together with a kind byte, so that a single
 * Function2 object can stand for several different button composables. Every field is final and is
 * set once, in the constructor. When Compose calls invoke with its composer and changed-flags
 * arguments, the switch on kind picks the branch. The captured values are held unchanged for the
 * whole life of the object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Invokes one of the ButtonKt composables, selected by kind, with the captured arguments.
 */
public final class ButtonComposableLambda implements Function2 {
    public final byte kind;
    public final Function0 content;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * Typed as a three-argument function, unlike content, which takes no arguments.
     */
    public final Function3 trailingContent;
    public final int flags;
    public final int extraFlags;

    /**
     * The kind byte comes last in the parameter list but is stored first. Apart from kind, each
     * argument is copied into the field of the same name, and kind alone decides which branch
     * invoke takes.
     */
    public ButtonComposableLambda(
            Function0 content,
            Modifier modifier,
            boolean enabled,
            Shape shape,
            ButtonColors colors,
            ButtonElevation elevation,
            BorderStroke border,
            PaddingValues contentPadding,
            MutableInteractionSource interactionSource,
            Function3 trailingContent,
            int flags,
            int extraFlags,
            byte b) {
        this.kind = b;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.trailingContent = trailingContent;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Each branch is a library's own lambda (its R8-named private member): the body is the library's and no
        // built code reaches it.
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("ButtonKt.b");
            }
            case 1: {
                throw new UnsupportedOperationException("ButtonKt.d");
            }
            case 2: {
                throw new UnsupportedOperationException("ButtonKt.c");
            }
            case 3: {
                throw new UnsupportedOperationException("ButtonKt.a");
            }
            // Kind 4, any negative kind and any kind above 3 all land here.
            default: {
                throw new UnsupportedOperationException("ButtonKt.e");
            }
        }
    }
}
