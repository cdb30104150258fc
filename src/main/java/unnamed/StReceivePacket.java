/*
 * Serializable packet model with code, type, content and extra, where every field is optional on
 * decoding. A missing field falls back to a default: 0, 0, an empty content string, or a freshly
 * built PacketExtra. The serialization constructor and the mask-based constructor apply the same
 * defaults by checking one bit per field. The no-argument constructor reaches the mask-based one
 * with all four bits set, giving an all-default packet. equals, hashCode and toString cover all
 * four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class StReceivePacket {
    public static final Companion Companion = new Companion(null);
    public final int code;
    public final int type;
    public final String content;
    public final PacketExtra extra;

    public StReceivePacket(int mask, int code, int type, String content, PacketExtra extra, SerializationConstructorMarker marker) {
        // In this constructor a cleared bit means the field was absent from the input. For
        // example, a mask of 5 (bits 1 and 4) keeps the decoded code and content but sets type to
        // 0 and builds a default extra.
        if ((mask & 1) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }
        if ((mask & 2) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }
        if ((mask & 4) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((mask & 8) == 0) {
            // Each defaulted packet gets its own PacketExtra instance rather than a shared one.
            this.extra = new PacketExtra(null, null, null, null, 15, null);
        } else {
            this.extra = extra;
        }
    }

    public StReceivePacket() {
        // Mask 15 sets all four default bits, so the zeros and nulls passed here are all replaced
        // by defaults.
        this(0, 0, null, null, 15, null);
    }

    public StReceivePacket(int code, int type, String content, PacketExtra extra) {
        this.code = code;
        this.type = type;
        this.content = content;
        this.extra = extra;
    }

    /**
     * Here a set bit asks for the default, the reverse of the serialization constructor. For
     * example, mask 2 with type 7 still stores type 0, while code, content and extra are kept as
     * passed.
     */
    public StReceivePacket(int code, int type, String content, PacketExtra extra, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : code, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? "" : content,
                (mask & 8) != 0 ? new PacketExtra(null, null, null, null, 15, null) : extra);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StReceivePacket)) {
            return false;
        }
        StReceivePacket other = (StReceivePacket) object;
        if (this.code != other.code) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, other.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.code) * 31;
        // code times 31 starts the hash, the helpers fold in type and then content, and extra's
        // hash is added last. extra is dereferenced, so it must be non-null.
        int combined = ComposeErrors.combineString(HashCombiner.combine(this.type, result, 31), 31, this.content);
        return this.extra.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return HashCombiner.startToString("StReceivePk(code=", this.code, ", type=", this.type, ", content=")
                .append(this.content).append(", extra=").append(this.extra).append(")").toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<StReceivePacket> serializer() {
            return StReceivePacketSerializer.INSTANCE;
        }
    }
}
