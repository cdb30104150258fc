/*
 * Turns one incoming callback argument into what onResult receives, with the byte mode fixed at
 * construction choosing the branch. Most modes cast the argument, null-check it and pass it to
 * onResult wrapped in an event object, then return Unit. Modes 3 and 4 filter a string and forward
 * it only if it is short enough, and mode 25 returns a new emoji picker view instead of Unit. Any
 * throwable from a branch, including a ClassCastException from an argument of the wrong type,
 * leaves through rethrow as the same object and type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.emoji2.emojipicker.EmojiPickerView;

import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;

public final class ActionDispatcher6 implements Function1 {
    /**
     * Values 0 through 28 each have their own case; any other byte, including a negative one,
     * falls to the default branch, which expects an Integer.
     */
    public final byte mode;
    /**
     * Called at most once per invoke; the forwarding modes call it synchronously, while mode 25
     * hands it to the picker's listener for later emoji picks.
     */
    public final Function1 onResult;

    public ActionDispatcher6(Function1 onResult, byte mode) {
        this.mode = mode;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object param) {
        try {
            String str;
            // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
            // code reaches them.
            switch (mode) {
                case 0: {
                    // The throwable is only cast and never read, so every failure maps to the same
                    // LoadingState(false).
                    Throwable throwable = (Throwable) param;
                    onResult.invoke(new LoadingState(false));
                    return Unit.INSTANCE;
                }
                case 1: {
                    str = (String) param;
                    // getClass() on a null string throws NullPointerException before onResult
                    // runs, so null never reaches the callback; the later string modes repeat this
                    // check.
                    str.getClass();
                    onResult.invoke(new TextInput(str));
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Unboxing a null Float throws NullPointerException here.
                    float floatValue = (Float) param;
                    onResult.invoke(new SliderValue(floatValue));
                    return Unit.INSTANCE;
                }
                case 3: {
                    str = (String) param;
                    str.getClass();
                    // Keep only digits and '*'
                    StringBuilder stringBuilder = new StringBuilder();
                    // Example: "12a*34" filters to "12*34" (5 chars) and is forwarded, while
                    // "1-234-5678" filters to "12345678" (8 chars) and onResult is not called at
                    // all.
                    int length = str.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = str.charAt(i);
                        if ('0' <= charAt && charAt <= '9' || charAt == '*') {
                            stringBuilder.append(charAt);
                        }
                    }
                    String string = stringBuilder.toString();
                    // The limit applies to the filtered text, and only that filtered text is
                    // forwarded, never the raw input.
                    if (string.length() <= 6) {
                        onResult.invoke(string);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    str = (String) param;
                    str.getClass();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    int length2 = str.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        char charAt2 = str.charAt(i2);
                        // A character is kept only if its one-character String form is a key of
                        // digitFilter.allowedChars, so that map alone decides the allowed set.
                        CharFilter digitFilter = AllTextFields.digitFilter;
                        String charText = String.valueOf(charAt2);
                        if (digitFilter.allowedChars.containsKey(charText)) {
                            stringBuilder2.append(charAt2);
                        }
                    }
                    String string2 = stringBuilder2.toString();
                    // Up to 11 filtered characters are forwarded; a 12-character result is
                    // silently dropped, just like the over-long case in mode 3.
                    if (string2.length() <= 11) {
                        onResult.invoke(string2);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    str = (String) param;
                    str.getClass();
                    onResult.invoke(new PhoneInput(str));
                    return Unit.INSTANCE;
                }
                case 6: {
                    str = (String) param;
                    str.getClass();
                    onResult.invoke(new CodeInput(str));
                    return Unit.INSTANCE;
                }
                case 7: {
                    throw new UnsupportedOperationException("AnchoredDraggableState.Companion.g");
                }
                case 8: {
                    // A null Integer throws NullPointerException on unboxing.
                    int originalRangeStart = (Integer) param;
                    onResult.invoke(new IndexChangedEvent(originalRangeStart));
                    return Unit.INSTANCE;
                }
                case 9: {
                    str = (String) param;
                    str.getClass();
                    onResult.invoke(new QueryInput(str));
                    return Unit.INSTANCE;
                }
                // Behaves exactly like mode 9.
                case 10: {
                    str = (String) param;
                    str.getClass();
                    onResult.invoke(new QueryInput(str));
                    return Unit.INSTANCE;
                }
                case 11: {
                    str = (String) param;
                    // Unlike the other string modes, a null argument here is skipped without an
                    // exception and the bare string is forwarded without wrapping.
                    if (str != null) {
                        onResult.invoke(str);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    str = (String) param;
                    if (str != null) {
                        onResult.invoke(str);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    str = (String) param;
                    str.getClass();
                    onResult.invoke(new PhoneText2(str));
                    return Unit.INSTANCE;
                }
                case 14: {
                    str = (String) param;
                    str.getClass();
                    onResult.invoke(new PasswordInput(str));
                    return Unit.INSTANCE;
                }
                case 15: {
                    str = (String) param;
                    str.getClass();
                    onResult.invoke(new ActionItem(str));
                    return Unit.INSTANCE;
                }
                case 16: {
                    throw new UnsupportedOperationException("BuildersKt.w");
                }
                case 17: {
                    throw new UnsupportedOperationException("io.ktor.client.plugins.websocket.BuildersKt.l");
                }
                case 18: {
                    throw new UnsupportedOperationException("io.ktor.client.plugins.websocket.BuildersKt.o");
                }
                case 19: {
                    SharePayload payload = (SharePayload) param;
                    payload.getClass();
                    onResult.invoke(new SharePayloadEvent(payload));
                    return Unit.INSTANCE;
                }
                case 20: {
                    throw new UnsupportedOperationException("CacheDrawScope.a");
                }
                case 21: {
                    boolean flag = (Boolean) param;
                    onResult.invoke(new ProtocolState(flag));
                    return Unit.INSTANCE;
                }
                case 22: {
                    ((String) param).getClass();
                    // The string is only null-checked; its content is discarded and the
                    // ProtocolDismiss singleton is sent instead.
                    onResult.invoke(ProtocolDismiss.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 23: {
                    ProtocolLink link = (ProtocolLink) param;
                    link.getClass();
                    onResult.invoke(new ProtocolLinkClick(link));
                    return Unit.INSTANCE;
                }
                case 24: {
                    PaymentMethod target = (PaymentMethod) param;
                    target.getClass();
                    // The PaymentMethod argument is wrapped in ProtocolLinkOpen.
                    onResult.invoke(new ProtocolLinkOpen(target));
                    return Unit.INSTANCE;
                }
                case 25: {
                    Context ctx = (Context) param;
                    ctx.getClass();
                    // Returns the view itself rather than Unit, so the caller gets a fresh picker
                    // for each context it passes in.
                    EmojiPickerView emojiPicker = new EmojiPickerView(ctx);
                    emojiPicker.setOnEmojiPickedListener(new EmojiPickedCallback(onResult, (byte) 3));
                    return emojiPicker;
                }
                case 26: {
                    TextFieldValue value = (TextFieldValue) param;
                    value.getClass();
                    onResult.invoke(new TextFieldChange(value));
                    return Unit.INSTANCE;
                }
                case 27: {
                    str = (String) param;
                    str.getClass();
                    onResult.invoke(new SearchQueryChanged(str));
                    return Unit.INSTANCE;
                }
                case 28: {
                    GiftItem gift = (GiftItem) param;
                    gift.getClass();
                    onResult.invoke(new GiftSelected(gift));
                    return Unit.INSTANCE;
                }
                default: {
                    // A null or non-Integer argument fails here with NullPointerException or
                    // ClassCastException.
                    int intValue = (Integer) param;
                    onResult.invoke(new IndexSelected(intValue));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable is caught and passed on unchanged, so callers still see the original
            // exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as is; the
        // RuntimeException return type only lets callers write "throw rethrow(x)", and the method
        // never returns normally.
        throw (T) thrown;
    }
}
