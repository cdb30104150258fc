/*
 * Time zone built from a fixed UTC offset: the one-argument constructor gets the offset's
 * ZoneOffset and passes it to kotlinx-datetime's TimeZone as the ZoneId. The static block creates
 * a Companion and discards it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.time.ZoneId;

public final class ZoneIdTimeZone extends kotlinx.datetime.TimeZone {
    static {
        new Companion(null);
    }

    public ZoneIdTimeZone(kotlinx.datetime.UtcOffset offset) {
        this(offset, offset.getZoneOffset$kotlinx_datetime());
    }

    public ZoneIdTimeZone(kotlinx.datetime.UtcOffset offset, ZoneId zoneId) {
        super(zoneId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
