package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher2 implements Function0 {
    public final byte $kind;
    public final Function1 callback;
    public final UiEmployee event;

    public EventDispatcher2(Function1 callback, UiEmployee event, byte kind) {
        this.$kind = kind;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        byte kind = this.$kind;
        Unit unit = Unit.INSTANCE;
        UiEmployee event = this.event;
        Function1 callback = this.callback;
        // Kinds 0 and 1 send only the uid. Any other kind sends the whole event. The
        // callback's result is ignored and unit is returned.
        switch (kind) {
            case 0:
                callback.invoke(new PrimaryEvent(event.uid));
                return unit;
            case 1:
                callback.invoke(new SecondaryEvent(event.uid));
                return unit;
            default:
                callback.invoke(new FallbackEvent(event));
                return unit;
        }
    }
}
