/*
 * A BufferBase-backed SizedChannel that passes true and a capacity to its base class, with 8 as
 * the default capacity.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreferredSizeChannel extends BufferBase implements SizedChannel {
    public PreferredSizeChannel(int capacity, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask means capacity was omitted and 8 is used. Example: the no-arg constructor
        // passes mask 1, so capacity becomes 8 whatever the first argument is.
        this((mask & 1) != 0 ? 8 : capacity);
    }

    public PreferredSizeChannel(int capacity) {
        super(true, capacity);
    }

    public PreferredSizeChannel() {
        this(0, 1, null);
    }
}
