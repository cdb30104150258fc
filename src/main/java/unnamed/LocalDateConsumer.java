/*
 * Singleton Function1 that accepts a LocalDate and throws NullPointerException on null; otherwise
 * it does nothing and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.time.LocalDate;

public final class LocalDateConsumer extends Lambda implements Function1 {
    public static final LocalDateConsumer INSTANCE = new LocalDateConsumer();

    public LocalDateConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {  // LocalDate
        // The bridge casts first, so an argument that is not a LocalDate throws
        // ClassCastException.
        invoke((LocalDate) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(LocalDate date) {
        date.getClass();
    }
}
