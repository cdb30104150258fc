package unnamed;

import java.time.LocalDate;

/**
 * Singleton LocalDate callback that does nothing beyond a null check on the date.
 */
public final class LocalDateConsumer extends ArityLambda implements qv3 {
    public static final LocalDateConsumer INSTANCE = new LocalDateConsumer();

    public LocalDateConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {  // LocalDate
        invoke((LocalDate) p1);
        return h1b.a;
    }

    public final void invoke(LocalDate date) {
        date.getClass();
    }
}
