package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The dialog of actions on one of a room's users (uid, avatar, nickname), and in a viewer's room also
 * the room's anchor (anchorUid). UserOperationDialogSerializer reads and writes the viewer's form,
 * UserOperationDialogSerializer2 the video host's, where anchorUid is "".
 */
@Serializable
public final class UserOperationDialog implements NavKey {
    public static final Companion Companion = new Companion();
    public final String uid;
    public final String avatar;
    public final String nickname;
    public final String anchorUid;

    public UserOperationDialog(final String uid, final String avatar, final String nickname, final String anchorUid) {
        this.uid = uid;
        this.avatar = avatar;
        this.nickname = nickname;
        this.anchorUid = anchorUid;
    }

    /** The viewer's form, decoded: bits 0 to 3 of seen are set when the four fields were read. */
    public UserOperationDialog(final int seen, final String uid, final String avatar, final String nickname, final String anchorUid, final SerializationConstructorMarker marker) {
        this(uid, avatar, nickname, anchorUid);
        if ((seen & 0xF) != 0xF) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, UserOperationDialogSerializer.INSTANCE.getDescriptor());
        }
    }

    /** The video host's form, decoded: bits 0 to 2 of seen are set when the three fields were read. */
    public UserOperationDialog(final int seen, final String uid, final String avatar, final String nickname, final SerializationConstructorMarker marker) {
        this(uid, avatar, nickname, "");
        if ((seen & 0x7) != 0x7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, UserOperationDialogSerializer2.INSTANCE.getDescriptor());
        }
    }

    public static final class Companion {
        public KSerializer<UserOperationDialog> serializer() {
            return UserOperationDialogSerializer.INSTANCE;
        }
    }
}
