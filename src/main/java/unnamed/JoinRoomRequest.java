/*
 * A kotlinx-serializable request carrying a user id, a numeric log id and a room number. Code
 * builds it through the three-argument constructor, and the generated JoinRoomRequestSerializer
 * uses the constructor that takes a presence bitmask. The companion returns that serializer, and
 * equals, hashCode and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class JoinRoomRequest {
    /**
     * Its serializer() is how callers get JoinRoomRequestSerializer.INSTANCE.
     */
    public static final JoinRoomRequest.Companion Companion = new JoinRoomRequest.Companion(null);
    public final java.lang.String userId;
    public final long logId;
    public final java.lang.String roomNum;

    /**
     * seen has one bit per decoded element, and all three low bits must be set. Example: seen = 5
     * (binary 101) fails the test, because 5 & 7 is 5 and not 7. throwMissingFieldException then
     * reports the missing element against the descriptor.
     */
    public JoinRoomRequest(int seen, java.lang.String userId, long logId, java.lang.String roomNum, SerializationConstructorMarker serializationConstructorMarker) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, JoinRoomRequestSerializer.INSTANCE.getDescriptor());
        }
        this.userId = userId;
        this.logId = logId;
        this.roomNum = roomNum;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JoinRoomRequest)) return false;
        JoinRoomRequest joinRoomRequest = (JoinRoomRequest) other;
        if (!Equality.areEqual(this.userId, joinRoomRequest.userId)) return false;
        if (this.logId != joinRoomRequest.logId) return false;
        return Equality.areEqual(this.roomNum, joinRoomRequest.roomNum);
    }

    @Override
    public int hashCode() {
        // Seeds with userId's hash times 31, folds in logId with multiplier 31, then adds
        // roomNum's hash. These are the same fields equals compares.
        return this.roomNum.hashCode() + AspectRatioValue.combineLong(this.userId.hashCode() * 31, 31, this.logId);
    }

    @Override
    public java.lang.String toString() {
        // Produces JoinRoomRequest(userId=…, logId=…, roomNum=…).
        return AspectRatioValue.builderWithLong("JoinRoomRequest(userId=", this.userId, ", logId=", this.logId).append(", roomNum=").append(this.roomNum).append(")").toString();
    }

    /**
     * Each getClass() call throws NullPointerException on a null string. logId, being a primitive,
     * needs no check.
     */
    public JoinRoomRequest(java.lang.String userId, long logId, java.lang.String roomNum) {
        userId.getClass();
        roomNum.getClass();
        this.userId = userId;
        this.logId = logId;
        this.roomNum = roomNum;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<JoinRoomRequest> serializer() {
            return JoinRoomRequestSerializer.INSTANCE;
        }
    }

}
