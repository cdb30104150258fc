/*
 * Adapts one AnalyticsListener.EventTime into a ListenerSet.Event, so the same time can be
 * forwarded to each registered listener through one of five DefaultAnalyticsCollector static
 * methods. kind picks the method and stays fixed for the object's life.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class ListenerEvent implements ListenerSet.Event {
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;

    public ListenerEvent(AnalyticsListener.EventTime eventTime, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        byte kind = this.kind;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // ListenerSet passes each listener as Object, so this cast assumes the set holds only
        // AnalyticsListener instances.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.b0(eventTime, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.n(eventTime, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.f0(eventTime, analyticsListener);
                return;
            case 3:
                DefaultAnalyticsCollector.s0(eventTime, analyticsListener);
                return;
            // Kind 4 and any other value outside 0 to 3 land here.
            default:
                DefaultAnalyticsCollector.W(eventTime, analyticsListener);
                return;
        }
    }
}
