package unnamed;

import kotlinx.serialization.internal.SerializationConstructorMarker;

/** A room's fan club line of a socket message (c.core.model.ws.common.RoomMessageFanBase): name and user count, as RoomMessageFanBaseSerializer reads them; a field left out is "" or 0. */
public final class TimeInfo {
    public final String name;
    public final int userCount;

    public TimeInfo(int seenMask, String name, int userCount, SerializationConstructorMarker marker) {
        this.name = (seenMask & 1) != 0 ? name : "";
        this.userCount = (seenMask & 2) != 0 ? userCount : 0;
    }
}
