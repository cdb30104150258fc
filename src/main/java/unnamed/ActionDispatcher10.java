/*
 * Turns a fixed action code into one intent or event value and hands it to a single callback, so
 * one small class can serve as many different zero-argument handlers. The code is set at
 * construction and never changes; each invoke picks or builds the value for that code, calls the
 * callback once, discards its result and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher10 implements Function0 {

    /**
     * Selects the switch branch in invoke; codes 0 to 28 have their own branch and every other
     * byte value, negatives included, reaches the default.
     */
    public final byte actionId;
    /**
     * Receives exactly one argument per invoke; whatever it returns is discarded.
     */
    public final Function1 callback;

    /**
     * Takes the callback first and the code second, the reverse of the field order, so callers
     * must pass arguments in this order.
     */
    public ActionDispatcher10(Function1 callback, byte actionId) {
        this.actionId = actionId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte actionId = this.actionId;
        ScreenStateTeen screenStateTeen = ScreenStateTeen.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (actionId) {
            case 0:
                callback.invoke(OpenIntent.INSTANCE);
                return unit;
            case 1:
                callback.invoke(CloseIntent.INSTANCE);
                return unit;
            // Codes 2 and 18 send the same intent type, with false and true respectively.
            case 2:
                callback.invoke(new ToggleIntent(false));
                return unit;
            case 3:
                callback.invoke(EditTarget.EDIT_NAME);
                return unit;
            case 4:
                callback.invoke(EditTarget.EDIT_ANNOUNCE);
                return unit;
            case 5:
                callback.invoke(EditTarget.INFO);
                return unit;
            // Codes 5 and 6 send the same INFO target, so the callback cannot tell them apart.
            case 6:
                callback.invoke(EditTarget.INFO);
                return unit;
            case 7:
                callback.invoke(ConfirmIntent.INSTANCE);
                return unit;
            case 8:
                callback.invoke(LoadIntent.INSTANCE);
                return unit;
            // Codes 9 to 11 map to duration indexes 0, 1 and 2; for example code 10 sends
            // DurationIndex(1).
            case 9:
                callback.invoke(new DurationIndex(0));
                return unit;
            case 10:
                callback.invoke(new DurationIndex(1));
                return unit;
            case 11:
                callback.invoke(new DurationIndex(2));
                return unit;
            case 12:
                callback.invoke(ShareChannel.QQ);
                return unit;
            case 13:
                callback.invoke(ShareChannel.WECHAT);
                return unit;
            case 14:
                callback.invoke(ShareChannel.WECHAT_MOMENT);
                return unit;
            case 15:
                callback.invoke(ShareChannel.DOWNLOAD_IMAGE);
                return unit;
            case 16:
                callback.invoke(RefreshIntent.INSTANCE);
                return unit;
            case 17:
                callback.invoke(RetryIntent.INSTANCE);
                return unit;
            case 18:
                callback.invoke(new ToggleIntent(true));
                return unit;
            case 19:
                callback.invoke(new BoolEvent(true));
                return unit;
            case 20:
                callback.invoke(ShowIntent.INSTANCE);
                return unit;
            case 21:
                callback.invoke(HideIntent.INSTANCE);
                return unit;
            case 22:
                callback.invoke(SubmitIntent.INSTANCE);
                return unit;
            case 23:
                callback.invoke(SelectIntent.INSTANCE);
                return unit;
            case 24:
                callback.invoke(ClearIntent.INSTANCE);
                return unit;
            case 25:
                callback.invoke(BackIntent.INSTANCE);
                return unit;
            // Codes 26 to 28 each build a fresh ScreenStateIntent around the shared
            // ScreenStateTeen instance read before the switch.
            case 26:
                callback.invoke(new ScreenStateIntent(screenStateTeen));
                return unit;
            case 27:
                callback.invoke(new ScreenStateIntent(screenStateTeen));
                return unit;
            case 28:
                callback.invoke(new ScreenStateIntent(screenStateTeen));
                return unit;
            // Reached by any code outside 0 to 28, for example 29 or -1, and all of them dismiss.
            default:
                callback.invoke(DismissIntent.INSTANCE);
                return unit;
        }
    }
}
