/*
 * A value holder bound to a value source. Its empty value is a shared default, and it decodes a
 * stored value by unwrapping it as a WrappedValue. The nested wrapper collects entries into its
 * sink, and copying the wrapper gives one with a new, separate sink instead of sharing the old
 * one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectorHolder extends ValueHolder {

    public static final Companion Companion = new Companion(null);

    public final ValueSource source;

    public static final class CollectorWrapper implements Collector, SinkOwner {

        public final JsonDefaults sink;

        public CollectorWrapper(JsonDefaults packedFlags0) {
            // getClass() serves as a null check, so a null sink throws NullPointerException.
            packedFlags0.getClass();
            this.sink = packedFlags0;
        }

        @Override
        public final void collect(CollectedEntry entry) {
            // Null entries are rejected the same way, before anything reaches the sink.
            entry.getClass();
            this.sink.add(entry);
        }

        @Override
        public final JsonDefaults getSink() {
            return this.sink;
        }

        @Override
        public final Collector copy() {
            return new CollectorWrapper(new JsonDefaults());
        }
    }

    public CollectorHolder(ValueSource valueSource) {
        valueSource.getClass();
        super(null);
        this.source = valueSource;
    }

    @Override
    public final ValueSource getSource() {
        return this.source;
    }

    @Override
    public final EncodedValue emptyValue() {
        return HolderDefaults.EMPTY;
    }

    @Override
    public final Object decodeValue(EncodedValue packedFlags0) {
        // The cast throws ClassCastException for any other value type. A null passes the cast but
        // fails at the null check below.
        WrappedValue wrappedValue = (WrappedValue) packedFlags0;
        wrappedValue.getClass();
        return wrappedValue.unwrap();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }
}
