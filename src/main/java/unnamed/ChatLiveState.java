/*
 * Serializable pair of a String liveLogId and an int liveState, compared by value, with "" and 0
 * as defaults. The mask constructor fills absent fields when ChatLiveStateSerializer decodes, and
 * the marker constructor lets callers omit arguments.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ChatLiveState {
    public static final Companion Companion = new Companion(null);
    public final String liveLogId;
    public final int liveState;

    /**
     * Bit 1 set means liveLogId came from the input, bit 2 the same for liveState; a clear bit
     * gives "" or 0.
     */
    public ChatLiveState(int mask, String liveLogId, int liveState, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 1) == 0) {
            this.liveLogId = "";
        } else {
            this.liveLogId = liveLogId;
        }
        if ((mask & 2) == 0) {
            this.liveState = 0;
        } else {
            this.liveState = liveState;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatLiveState)) {
            return false;
        }
        ChatLiveState chatLiveState = (ChatLiveState) obj;
        if (!Intrinsics.areEqual(this.liveLogId, chatLiveState.liveLogId)) {
            return false;
        }
        return this.liveState == chatLiveState.liveState;
    }

    @Override
    public final int hashCode() {
        // liveLogId's hash times 31 plus liveState: "" with 2 gives 0 * 31 + 2 = 2.
        return Integer.hashCode(this.liveState) + (this.liveLogId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The label passed is RemoteUserLiveState, so the text shows that name, not ChatLiveState.
        return StringFormatter.format(this.liveState, "RemoteUserLiveState(liveLogId=", this.liveLogId, ", liveState=", ")");
    }

    public ChatLiveState() {
        // Mask 3 sets both bits of the marker constructor, so the instance gets "" and 0.
        this(null, 0, 3, null);
    }

    public ChatLiveState(String liveLogId, int liveState) {
        this.liveLogId = liveLogId;
        this.liveState = liveState;
    }

    public ChatLiveState(String liveLogId, int liveState, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : liveLogId, (mask & 2) != 0 ? 0 : liveState);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<ChatLiveState> serializer() {
            return ChatLiveStateSerializer.INSTANCE;
        }
    }
}
