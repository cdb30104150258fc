/*
 * Sends one fixed event to an onEvent callback each time it is invoked as a Function0, then
 * returns Unit. The byte chosen at construction decides the event: 0 sends StreamType.COSTREAM, 1
 * ScrollToReadReceipt, 2 ScrollToBottom, 3 ShowLastDay(false), and every other value
 * ShowLastDay(true).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EventSender implements Function0 {
    /** Selects which event is sent to the callback. */
    public final byte variant;
    public final Function1 onEvent;

    public EventSender(Function1 onEvent, byte variant) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 onEvent = this.onEvent;
        switch (variant) {
            case 0:
                {
                    onEvent.invoke(StreamType.COSTREAM);
                    return unit;
                }
            case 1:
                {
                    onEvent.invoke(ScrollToReadReceipt.INSTANCE);
                    return unit;
                }
            case 2:
                {
                    onEvent.invoke(ScrollToBottom.INSTANCE);
                    return unit;
                }
            case 3:
                {
                    onEvent.invoke(new ShowLastDay(false));
                    return unit;
                }
            // Every value outside 0 to 3 lands here, not only 4; for example, variant 7 or -1 also
            // sends ShowLastDay(true).
            default:
                {
                    onEvent.invoke(new ShowLastDay(true));
                    return unit;
                }
        }
    }
}
