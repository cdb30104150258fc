/*
 * Turns a small kind code into a UI event: each invoke passes one intent or enum value, chosen by
 * kind, to the stored callback and returns Unit. Several codes lead to the same value, so the kind
 * only fixes what is sent, and nothing here changes between calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function0 {

    /**
     * Selects the branch in invoke and is fixed at construction, so a given instance always sends
     * the same kind of value.
     */
    public final byte kind;
    public final Function1 callback;

    public ActionDispatcher2(Function1 callback, byte type) {
        this.kind = type;
        this.callback = callback;
    }
    @Override
    public Object invoke() {
        // The shared values are fetched once before the switch because several cases send the same
        // object, and the receiver cannot tell which code produced it.
        ActionDispatcher dispatcherAction = ActionDispatcher.INSTANCE;
        CloseIntent closeIntent = CloseIntent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        switch (this.kind) {
            case 0:
                // Cases 0, 13, 23 and 28 build a new object on every call, while the other cases
                // pass the same singleton or enum constant each time.
                callback.invoke(new ExchangeTypeIntent(ExchangeType.LIVE));
                break;
            case 1:
                // Codes 1 and 2 both send the ActionDispatcher singleton.
                callback.invoke(dispatcherAction);
                break;
            case 2:
                callback.invoke(dispatcherAction);
                break;
            case 3:
                callback.invoke(OpenDetailIntent.INSTANCE);
                break;
            case 4:
                callback.invoke(RefreshIntent.INSTANCE);
                break;
            case 5:
                callback.invoke(LoadMoreIntent.INSTANCE);
                break;
            case 6:
                callback.invoke(ShowSheetIntent.INSTANCE);
                break;
            case 7:
                callback.invoke(HideSheetIntent.INSTANCE);
                break;
            case 8:
                callback.invoke(SubmitIntent.INSTANCE);
                break;
            case 9:
                callback.invoke(ShowHelpIntent.INSTANCE);
                break;
            case 10:
                callback.invoke(HideHelpIntent.INSTANCE);
                break;
            case 11:
                callback.invoke(PrivilegeType.NOBILITY);
                break;
            case 12:
                callback.invoke(ClearSearchIntent.INSTANCE);
                break;
            case 13:
                callback.invoke(new SearchIntent(""));
                break;
            case 14:
                // Codes 14 through 21 all send the same close intent.
                callback.invoke(closeIntent);
                break;
            case 15:
                callback.invoke(closeIntent);
                break;
            case 16:
                callback.invoke(closeIntent);
                break;
            case 17:
                callback.invoke(closeIntent);
                break;
            case 18:
                callback.invoke(closeIntent);
                break;
            case 19:
                callback.invoke(closeIntent);
                break;
            case 20:
                callback.invoke(closeIntent);
                break;
            case 21:
                callback.invoke(closeIntent);
                break;
            case 22:
                callback.invoke(ShowFilterIntent.INSTANCE);
                break;
            case 23:
                callback.invoke(new FilterIntent(new ToggleEvent(true)));
                break;
            case 24:
                callback.invoke(ResetFilterIntent.INSTANCE);
                break;
            case 25:
                callback.invoke(ValidityPeriodUnit.LOG);
                break;
            case 26:
                callback.invoke(ValidityPeriodUnit.MONTH);
                break;
            case 27:
                callback.invoke(ValidityPeriodUnit.FOREVER);
                break;
            case 28:
                callback.invoke(new SwitchIntent(false));
                break;
            // Any code outside 0 to 28, including a negative byte such as -1, sends the confirm
            // intent, so a new code given to the constructor without its own case here also ends
            // up sending it.
            default:
                callback.invoke(ConfirmIntent.INSTANCE);
                break;
        }
        return unit;
    }
}
