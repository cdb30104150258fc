package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** A page of one live's chat records (live_log_id, page, page_size); LiveLogIdPageRequestSerializer reads and writes it. */
@Serializable
public final class ChatRecordsRequest {
    public static final Companion Companion = new Companion();
    public final long liveLogId;
    public final int page;
    public final int pageSize;

    public ChatRecordsRequest(final long liveLogId, final int page, final int pageSize) {
        this.liveLogId = liveLogId;
        this.page = page;
        this.pageSize = pageSize;
    }

    /** Deserialization constructor: bits 0 to 2 of seen are set when the three fields were read. */
    public ChatRecordsRequest(final int seen, final long liveLogId, final int page, final int pageSize, final SerializationConstructorMarker marker) {
        if ((seen & 0x7) != 0x7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, LiveLogIdPageRequestSerializer.INSTANCE.getDescriptor());
        }
        this.liveLogId = liveLogId;
        this.page = page;
        this.pageSize = pageSize;
    }

    public static final class Companion {
        public KSerializer<ChatRecordsRequest> serializer() {
            return LiveLogIdPageRequestSerializer.INSTANCE;
        }
    }
}
