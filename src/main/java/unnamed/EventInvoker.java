/*
 * Turns a stored number into one fixed event object, so a no-argument callback can be built for
 * each UI action by pairing a shared handler with a kind. Calling invoke hands that event to the
 * handler, and the handler's own return value is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends the event chosen by kind to callback, and always returns Unit.INSTANCE.
 */
public final class EventInvoker implements Function0 {
    /**
     * Selects the event. Values 0 to 28 each have their own case, and every other value, including
     * negatives, sends ResetEvent.
     */
    public final byte kind;
    /**
     * Must be non-null for every kind except 26, which skips the call when callback is null.
     */
    public final Function1 callback;

    public EventInvoker(Function1 callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                // Singleton events are passed as their shared INSTANCE. Events that carry data,
                // such as ShowToastEvent with an empty text, are built anew on every call.
                callback.invoke(ShowDialogEvent.INSTANCE);
                return unit;
            case 1:
                callback.invoke(new ShowToastEvent(""));
                return unit;
            case 2:
                callback.invoke(RefreshEvent.INSTANCE);
                return unit;
            case 3:
                callback.invoke(AvatarType.AVATAR);
                return unit;
            case 4:
                // Kinds 4, 5 and 6 send NumberedEvent with 1, 2 and 3, so the number is the kind
                // minus 3.
                callback.invoke(new NumberedEvent(1));
                return unit;
            case 5:
                callback.invoke(new NumberedEvent(2));
                return unit;
            case 6:
                callback.invoke(new NumberedEvent(3));
                return unit;
            case 7:
                callback.invoke(IncreaseEvent.INSTANCE);
                return unit;
            case 8:
                callback.invoke(DecreaseEvent.INSTANCE);
                return unit;
            case 9:
                callback.invoke(SubmitEvent.INSTANCE);
                return unit;
            case 10:
                callback.invoke(BackAction.INSTANCE);
                return unit;
            case 11:
                callback.invoke(ShareAction.INSTANCE);
                return unit;
            case 12:
                callback.invoke(ReportAction.INSTANCE);
                return unit;
            case 13:
                callback.invoke(BlockAction.INSTANCE);
                return unit;
            case 14:
                callback.invoke(SaveAction.INSTANCE);
                return unit;
            case 15:
                callback.invoke(RetryAction.INSTANCE);
                return unit;
            case 16:
                callback.invoke(CloseAction.INSTANCE);
                return unit;
            case 17:
                callback.invoke(OpenAction.INSTANCE);
                return unit;
            case 18:
                callback.invoke(new BoolEvent(false));
                return unit;
            case 19:
                callback.invoke(new BoolEvent(false));
                return unit;
            case 20:
                callback.invoke(StartAction.INSTANCE);
                return unit;
            case 21:
                callback.invoke(StopAction.INSTANCE);
                return unit;
            case 22:
                callback.invoke(PauseAction.INSTANCE);
                return unit;
            case 23:
                callback.invoke(ResumeAction.INSTANCE);
                return unit;
            case 24:
                callback.invoke(ExpandEvent.INSTANCE);
                return unit;
            case 25:
                callback.invoke(CollapseEvent.INSTANCE);
                return unit;
            case 26:
                if (callback != null) {
                    callback.invoke(DismissEvent.INSTANCE);
                }
                return unit;
            case 27:
                callback.invoke(ClearEvent.INSTANCE);
                return unit;
            case 28:
                // The ToggleEvent(true) is nested inside a WrappedEvent, so the handler receives
                // the wrapper rather than the toggle itself.
                callback.invoke(new WrappedEvent(new ToggleEvent(true)));
                return unit;
            default:
                // Reached for kind 29 and for any value outside 0 to 28.
                callback.invoke(ResetEvent.INSTANCE);
                return unit;
        }
    }
}
