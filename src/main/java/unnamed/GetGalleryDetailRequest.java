package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** The body asking for one gift of an anchor's gallery (gift_id, live_user_id); GetGalleryDetailRequestSerializer reads and writes it. */
@Serializable
public final class GetGalleryDetailRequest {
    public static final Companion Companion = new Companion();
    public final int giftId;
    public final String liveUserId;

    public GetGalleryDetailRequest(final int giftId, final String liveUserId) {
        this.giftId = giftId;
        this.liveUserId = liveUserId;
    }

    /** Deserialization constructor: bits 0 and 1 of seen are set when gift_id and live_user_id were read. */
    public GetGalleryDetailRequest(final int seen, final int giftId, final String liveUserId, final SerializationConstructorMarker marker) {
        if ((seen & 0x3) != 0x3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GetGalleryDetailRequestSerializer.INSTANCE.getDescriptor());
        }
        this.giftId = giftId;
        this.liveUserId = liveUserId;
    }

    public static final class Companion {
        public KSerializer<GetGalleryDetailRequest> serializer() {
            return GetGalleryDetailRequestSerializer.INSTANCE;
        }
    }
}
