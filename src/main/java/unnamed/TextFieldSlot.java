/*
 * Two-argument composable lambda that captures the full parameter set of a state-based Material 3
 * text field. That set covers the TextFieldState, modifier, enabled and read-only flags, style,
 * label position, slot lambdas, input and output transformations, keyboard settings, line limits,
 * scroll state, shape, colours, padding, interaction source and four changed-flag words. On invoke
 * it forwards all of these, plus the caller's Composer and int, to one of two helpers chosen by
 * kind. Every field is final, so repeated invocations forward identical captured values, and only
 * the Composer and int vary between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldSlot implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final TextFieldLabelPosition labelPosition;
    /**
     * The only three-argument slot. The others are two-argument lambdas. It goes seventh in the
     * forwarded call, right after labelPosition.
     */
    public final Function3 prefixSlot;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final Function2 placeholder;
    public final boolean singleLine;
    public final InputTransformation inputTransformation;
    public final OutputTransformation outputTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler keyboardActions;
    public final TextFieldLineLimits lineLimits;
    /**
     * Forwarded after lineLimits rather than beside the other slots, so its position in the
     * argument list must be kept when either helper's signature is matched.
     */
    public final Function2 labelSlot;
    public final ScrollState scrollState;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * Four flag words passed unchanged and in order, directly before the Composer.
     */
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;
    public final TextFieldState state;
    /**
     * 0 selects OutlinedTextFieldKt.c, and any other value selects TextFieldKt.c.
     */
    public final byte kind;

    /**
     * Parameters come in the same order both helpers take them, with kind last. Kind is the only
     * value not forwarded.
     */
    public TextFieldSlot(TextFieldState state, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, TextFieldLabelPosition labelPosition, Function3 prefixSlot, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, Function2 placeholder, boolean singleLine, InputTransformation inputTransformation, OutputTransformation outputTransformation, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActions, TextFieldLineLimits lineLimits, Function2 labelSlot, ScrollState scrollState, Shape shape, TextFieldColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4, byte kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.labelPosition = labelPosition;
        this.prefixSlot = prefixSlot;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.inputTransformation = inputTransformation;
        this.outputTransformation = outputTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.lineLimits = lineLimits;
        this.labelSlot = labelSlot;
        this.scrollState = scrollState;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The caller must pass a Composer and an Integer. The Integer is unboxed and passed last,
        // so a null second argument fails on unboxing.
        byte b = this.kind;
        // The test is zero versus non-zero, so kind 1, 2 or any other non-zero value all take the
        // TextFieldKt path.
        if (b != 0) {
            return TextFieldKt.c(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, this.prefixSlot, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.placeholder, this.singleLine, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.keyboardActions, this.lineLimits, this.labelSlot, this.scrollState, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changedFlags1, this.changedFlags2, this.changedFlags3, this.changedFlags4, (Composer) obj, ((Integer) obj2).intValue());
        }
        // The helper's result is returned as is rather than being replaced with Unit.
        return OutlinedTextFieldKt.c(this.state, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, this.prefixSlot, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.placeholder, this.singleLine, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.keyboardActions, this.lineLimits, this.labelSlot, this.scrollState, this.shape, this.colors, this.contentPadding, this.interactionSource, this.changedFlags1, this.changedFlags2, this.changedFlags3, this.changedFlags4, (Composer) obj, ((Integer) obj2).intValue());
    }
}
