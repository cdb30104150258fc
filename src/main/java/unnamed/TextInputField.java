/*
 * Restarts the appTextField composable with the arguments it captured. It is a Compose Function2
 * that takes a Composer and an int. Seventeen text-field arguments are stored at construction:
 * state, modifier, value and focus callbacks, focus requester, colors, two keyboard settings,
 * keyboard actions, visual transformation, interaction source, three slot lambdas, alignment,
 * minimum height and single-line flag. Each invoke passes them back in the same order, together
 * with the caller's Composer and the three masks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.VisualTransformation;

public final class TextInputField implements Function2 {
    public final TextFieldState2 state;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final FocusRequester focusRequester;
    public final TextFieldColors2 colors;
    public final KeyboardOptionsHolder keyboardOptionsHolder;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final VisualTransformation visualTransformation;
    public final Function1 onFocusChanged;
    public final MutableInteractionSource interactionSource;
    public final Function3 leadingIcon;
    public final Function3 trailingIcon;
    public final Function3 placeholder;
    public final Alignment contentAlignment;
    public final float minHeight;
    public final boolean singleLine;
    /**
     * Bitmasks stored with the arguments: changed and changed1 are converted again on every
     * invoke, while defaults is passed through as given.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextInputField(TextFieldState2 state, Modifier modifier, Function1 onValueChange,
            FocusRequester focusRequester, TextFieldColors2 colors, KeyboardOptionsHolder keyboardOptionsHolder,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            VisualTransformation visualTransformation, Function1 onFocusChanged,
            MutableInteractionSource interactionSource, Function3 leadingIcon, Function3 trailingIcon,
            Function3 placeholder, Alignment contentAlignment, float minHeight, boolean singleLine, int changed,
            int changed1, int defaults) {
        this.state = state;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.focusRequester = focusRequester;
        this.colors = colors;
        this.keyboardOptionsHolder = keyboardOptionsHolder;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.visualTransformation = visualTransformation;
        this.onFocusChanged = onFocusChanged;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.contentAlignment = contentAlignment;
        this.minHeight = minHeight;
        this.singleLine = singleLine;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Only the first mask gets bit 0 OR'd in before conversion; for example, changed 0x10
        // becomes 0x11, and the result of updateChangedFlags is what appTextField receives.
        final int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second mask is converted without adding any bit.
        final int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The Composer goes right after singleLine, followed by the two converted masks and then
        // defaults, so this order must match appTextField's parameter list.
        AppTextFieldKt.appTextField(this.state, this.modifier, this.onValueChange, this.focusRequester, this.colors,
                this.keyboardOptionsHolder, this.keyboardOptions, this.keyboardActions, this.visualTransformation,
                this.onFocusChanged, this.interactionSource, this.leadingIcon, this.trailingIcon, this.placeholder,
                this.contentAlignment, this.minHeight, this.singleLine, composer, i, i2, this.defaults);
        // Returns the shared unit instance to satisfy Function2.
        return Unit.INSTANCE;
    }
}
