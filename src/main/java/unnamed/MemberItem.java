package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** A member of a room's VIP list (avatar, nick_name, out_time, user_id); MemberItemSerializer reads and writes it. */
@Serializable
public final class MemberItem {
    public static final Companion Companion = new Companion();
    public final String avatar;
    public final String nickName;
    public final int outTime;
    public final int userId;

    public MemberItem(final String avatar, final String nickName, final int outTime, final int userId) {
        this.avatar = avatar;
        this.nickName = nickName;
        this.outTime = outTime;
        this.userId = userId;
    }

    /** Deserialization constructor: bits 0 to 3 of seen are set when the four fields were read. */
    public MemberItem(final int seen, final String avatar, final String nickName, final int outTime, final int userId, final SerializationConstructorMarker marker) {
        if ((seen & 0xF) != 0xF) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, MemberItemSerializer.INSTANCE.getDescriptor());
        }
        this.avatar = avatar;
        this.nickName = nickName;
        this.outTime = outTime;
        this.userId = userId;
    }

    public static final class Companion {
        public KSerializer<MemberItem> serializer() {
            return MemberItemSerializer.INSTANCE;
        }
    }
}
