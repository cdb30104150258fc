/*
 * Forwards a value from the captured state to onEvent on each call, with mode choosing what is
 * sent; the call's own argument is only cast and null-checked. Mode 0 sends the ColumnKey's column
 * as is, mode 1 wraps it in ColumnValue, and any other mode sends a FeedItem's raw field. state
 * must be a ColumnKey for modes 0 and 1 and a FeedItem otherwise, or a ClassCastException follows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldMapper implements Function1 {
    public final byte mode;
    public final Function1 onEvent;
    public final Object state;

    public FieldMapper(byte mode, Function1 onEvent, Object state) {
        this.mode = mode;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param) {
        switch (mode) {
            case 0: {
                param = (String) param;
                // A null argument throws NullPointerException before onEvent runs, even though its
                // value is not used.
                param.getClass();
                onEvent.invoke(((ColumnKey) state).column);
                return Unit.INSTANCE;
            }
            case 1: {
                param = (String) param;
                param.getClass();
                onEvent.invoke(new ColumnValue(((ColumnKey) state).column));
                return Unit.INSTANCE;
            }
            default: {
                param = (FeedItem) param;
                param.getClass();
                onEvent.invoke(((FeedItem) state).raw);
                return Unit.INSTANCE;
            }
        }
    }
}
