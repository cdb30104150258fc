/*
 * Serializable value class with five fields: code, type, content, platform and liveLogId. Three
 * construction paths share one set of defaults, 0 for the ints, "" for content and null for
 * platform: the no-argument constructor, the mask-driven defaults constructor, and the
 * serialization constructor, which takes the mask of fields found in the input. The Companion
 * hands out the serializer, and equals, hashCode and toString cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class TextEnvelope {
    public static final Companion Companion;
    public final int code;
    public final String content;
    public final int liveLogId;
    public final String platform;
    public final int type;

    public TextEnvelope() {
        // Mask 31 sets all five default bits, so the null content passed here is replaced by ""
        // before the non-null check.
        this(0, 0, null, null, 0, 31, null);
    }

    /**
     * Bit order follows the fields: 1 code, 2 type, 4 content, 8 platform, 16 liveLogId. A clear
     * bit means the field was absent and takes its default; for example, mask 5 keeps code and
     * content and defaults the rest.
     */
    public TextEnvelope(int mask, int code, int type, String content, String platform, int liveLogId, SerializationConstructorMarker marker) {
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
            this.platform = null;
        } else {
            this.platform = platform;
        }
        if ((mask & 16) == 0) {
            this.liveLogId = 0;
        } else {
            this.liveLogId = liveLogId;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextEnvelope)) {
            return false;
        }
        TextEnvelope textEnvelope = (TextEnvelope) other;
        if (this.code != textEnvelope.code) {
            return false;
        }
        if (this.type != textEnvelope.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, textEnvelope.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, textEnvelope.platform)) {
            return false;
        }
        if (this.liveLogId != textEnvelope.liveLogId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String platform = this.platform;
        // Fields combine with multiplier 31 in declaration order, and a null platform contributes
        // 0.
        return (((((((Integer.hashCode(this.code) * 31) + this.type) * 31) + this.content.hashCode()) * 31) + (platform == null ? 0 : platform.hashCode())) * 31) + Integer.hashCode(this.liveLogId);
    }

    public TextEnvelope(int code, int type, String content, String platform, int liveLogId) {
        // content must be non-null, but platform may be null.
        content.getClass();
        this.code = code;
        this.type = type;
        this.content = content;
        this.platform = platform;
        this.liveLogId = liveLogId;
    }

    @Override
    public final String toString() {
        return "TextEnvelope(code=" + this.code + ", type=" + this.type + ", content=" + this.content + ", platform=" + this.platform + ", liveLogId=" + this.liveLogId + ")";
    }

    public TextEnvelope(int code, int type, String content, String platform, int liveLogId, int mask, DefaultConstructorMarker marker) {
        // Here a set bit means use the default, the reverse of the serialization constructor.
        this((mask & 1) != 0 ? 0 : code, (mask & 2) == 0 ? type : 0, (mask & 4) != 0 ? "" : content, (mask & 8) != 0 ? null : platform, (mask & 16) == 0 ? liveLogId : 0);
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<TextEnvelope> serializer() {
            // Returns the TextEnvelopeSerializer singleton as this class's serializer.
            return TextEnvelopeSerializer.INSTANCE;
        }
    }
}
