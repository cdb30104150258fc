/*
 * A no-argument function that sends one fixed event to a stored callback and returns Unit. A
 * variant byte set at construction chooses the event. Many variants share an event: ActionNone for
 * 1, 5, 14 and 24; ActionShare for 3, 7 and 19; ActionRefresh for 9 and 13. A new ActionSelect(0,
 * 0) goes out for 4, 8, 16 to 18 and 20 to 22, and a new BackStackEvent(true) for 2, 6, 15 and
 * every unlisted value. Variants 0, 10, 11, 12 and 23 each send their own singleton: edit name,
 * retry, open, close and back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function0 {
    public final byte variant;
    public final Function1 callback;

    public EventDispatcher(Function1 callback, byte variant) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        // Singleton events are fetched once and reused, while ActionSelect and BackStackEvent are
        // built as a new instance on each call.
        ActionRefresh actionRefresh = ActionRefresh.INSTANCE;
        ActionShare actionShare = ActionShare.INSTANCE;
        ActionNone actionNone = ActionNone.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // The callback is not null-checked, so a null callback fails on the first invoke for any
        // variant.
        Function1 callback = this.callback;
        switch (variant) {
            case 0:
                callback.invoke(ActionEditName.INSTANCE);
                return unit;
            case 1:
                callback.invoke(actionNone);
                return unit;
            case 2:
                callback.invoke(new BackStackEvent(true));
                return unit;
            case 3:
                callback.invoke(actionShare);
                return unit;
            case 4:
                callback.invoke(new ActionSelect(0, 0));
                return unit;
            case 5:
                callback.invoke(actionNone);
                return unit;
            case 6:
                callback.invoke(new BackStackEvent(true));
                return unit;
            case 7:
                callback.invoke(actionShare);
                return unit;
            case 8:
                callback.invoke(new ActionSelect(0, 0));
                return unit;
            case 9:
                callback.invoke(actionRefresh);
                return unit;
            case 10:
                callback.invoke(ActionRetry.INSTANCE);
                return unit;
            case 11:
                callback.invoke(ActionOpen.INSTANCE);
                return unit;
            case 12:
                callback.invoke(ActionClose.INSTANCE);
                return unit;
            case 13:
                callback.invoke(actionRefresh);
                return unit;
            case 14:
                callback.invoke(actionNone);
                return unit;
            case 15:
                callback.invoke(new BackStackEvent(true));
                return unit;
            case 16:
                callback.invoke(new ActionSelect(0, 0));
                return unit;
            case 17:
                callback.invoke(new ActionSelect(0, 0));
                return unit;
            case 18:
                callback.invoke(new ActionSelect(0, 0));
                return unit;
            case 19:
                callback.invoke(actionShare);
                return unit;
            case 20:
                callback.invoke(new ActionSelect(0, 0));
                return unit;
            case 21:
                callback.invoke(new ActionSelect(0, 0));
                return unit;
            case 22:
                callback.invoke(new ActionSelect(0, 0));
                return unit;
            case 23:
                callback.invoke(ActionBack.INSTANCE);
                return unit;
            case 24:
                callback.invoke(actionNone);
                return unit;
            // Any byte outside 0 to 24, negative values included, ends here and sends a back-stack
            // event with true.
            default:
                callback.invoke(new BackStackEvent(true));
                return unit;
        }
    }
}
