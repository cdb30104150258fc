/*
 * Converts keyboard actions and text edits into events for onAction, with href choosing the event
 * kind. Modes 0 to 4 expect a KeyboardActionScope. They hide the keyboard when a controller
 * exists, then send one fixed event singleton. Modes 5, 6 and any other value expect the current
 * text as a String and report it in a mode-specific event. They hide the keyboard once the text is
 * exactly four characters long. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ClickAction implements Function1 {
    /**
     * May be null; every branch checks it before hiding.
     */
    public final SoftwareKeyboardController keyboardController;
    public final Function1 onAction;
    public final byte href;

    public ClickAction(final SoftwareKeyboardController keyboardController, final Function1 onAction, final byte href) {
        this.href = href;
        this.keyboardController = keyboardController;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object arg) {
        final byte href = this.href;
        final Unit instance = Unit.INSTANCE;
        final Function1 onAction = this.onAction;
        final SoftwareKeyboardController keyboardController = this.keyboardController;
        switch (href) {
            // The cast and the getClass call reject a wrong-typed or null argument with an
            // exception before any event is sent.
            case 0: {
                ((KeyboardActionScope) arg).getClass();
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                onAction.invoke(KeyboardSubmitEvent.INSTANCE);
                return instance;
            }
            case 1: {
                ((KeyboardActionScope) arg).getClass();
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                onAction.invoke(KeyboardConfirmEvent.INSTANCE);
                return instance;
            }
            case 2: {
                ((KeyboardActionScope) arg).getClass();
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                onAction.invoke(KeyboardDoneEvent.INSTANCE);
                return instance;
            }
            case 3: {
                ((KeyboardActionScope) arg).getClass();
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                onAction.invoke(KeyboardGoEvent.INSTANCE);
                return instance;
            }
            case 4: {
                ((KeyboardActionScope) arg).getClass();
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                onAction.invoke(KeyboardSendEvent.INSTANCE);
                return instance;
            }
            case 5: {
                final String s = (String) arg;
                s.getClass();
                // Only an exact length of four triggers this block. "123" and "12345" skip it;
                // "1234" enters it.
                if (s.length() == 4) {
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    onAction.invoke(new ChangeScreen(ScreenStateThird.INSTANCE));
                }
                // Order matters here. For "1234", onAction first receives ChangeScreen to
                // ScreenStateThird, then CodeInputChanged("1234"). The text event is sent for
                // every length.
                onAction.invoke(new CodeInputChanged(s));
                return instance;
            }
            case 6: {
                final String s2 = (String) arg;
                s2.getClass();
                // Unlike mode 5, reaching four characters here only hides the keyboard; no screen
                // change is sent.
                if (s2.length() == 4) {
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                }
                onAction.invoke(new CodeInputUpdated(s2));
                return instance;
            }
            default: {
                final String s3 = (String) arg;
                s3.getClass();
                if (s3.length() == 4) {
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                }
                onAction.invoke(new CodeInputEdited(s3));
                return instance;
            }
        }
    }
}
