package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The radio anchor's page of a user's gift gallery (uid, nickname); GalleryNavKeySerializer reads and
 * writes it. Its makers hand the nickname first, as GiftGalleryKey holds them.
 */
@Serializable
public final class GalleryDialogData implements NavKey {
    public static final Companion Companion = new Companion();
    public final String uid;
    public final String nickname;

    public GalleryDialogData(final String nickname, final String uid) {
        this.uid = uid;
        this.nickname = nickname;
    }

    /** Deserialization constructor: bits 0 and 1 of seen are set when uid and nickname were read. */
    public GalleryDialogData(final int seen, final String uid, final String nickname, final SerializationConstructorMarker marker) {
        if ((seen & 0x3) != 0x3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GalleryNavKeySerializer.INSTANCE.getDescriptor());
        }
        this.uid = uid;
        this.nickname = nickname;
    }

    public static final class Companion {
        public KSerializer<GalleryDialogData> serializer() {
            return GalleryNavKeySerializer.INSTANCE;
        }
    }
}
