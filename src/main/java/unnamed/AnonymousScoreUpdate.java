/*
 * Holds one serializable score update made of an int code, an int type, a content string and a
 * list of data items, with value equality and a readable text form. The companion returns
 * AnonymousScoreUpdateSerializer as its serializer. Missing values are filled in three ways. The
 * mask constructor defaults each field whose bit is set. The no-argument constructor passes mask
 * 15, so all four fields take their defaults. The serialization constructor takes the decoder's
 * seen-field mask and defaults each field whose bit is clear.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class AnonymousScoreUpdate {
    
    public static final Companion Companion = new Companion(null);
    public final int code;
    public final List data;
    public final String content;
    public final int type;

    /**
     * Only the fourth slot, which belongs to data, holds a lazily built child serializer; the
     * three null slots line up with code, type and content. PUBLICATION mode lets racing threads
     * each build it and keeps the first result.
     */
    public static final Lazy[] childSerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider3((byte) 0))};

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<AnonymousScoreUpdate> serializer() {
            return AnonymousScoreUpdateSerializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnonymousScoreUpdate)) {
            return false;
        }
        AnonymousScoreUpdate anonymousScoreUpdate = (AnonymousScoreUpdate) other;
        if (this.code != anonymousScoreUpdate.code) {
            return false;
        }
        if (this.type != anonymousScoreUpdate.type) {
            return false;
        }
        if (!ObjectCompare.areEqual(this.content, anonymousScoreUpdate.content)) {
            return false;
        }
        return ObjectCompare.areEqual(this.data, anonymousScoreUpdate.data);
    }

    @Override
    public int hashCode() {
        // Mixes code, type and content through helper combiners with multiplier 31, then adds the
        // data list's hash, so every field that equals compares feeds into the hash.
        return this.data.hashCode() + ComposeErrors.combineHash(AspectRatioValue.combineHash(this.type, Integer.hashCode(this.code) * 31, 31), 31, this.content);
    }

    @Override
    public String toString() {
        int i = this.code;
        int i2 = this.type;
        String str = this.content;
        List list = this.data;
        // The text prefix is StUpdateAnonymousScore, not the class name.
        StringBuilder builder = AspectRatioValue.builderOf("StUpdateAnonymousScore(code=", i, ", type=", i2, ", content=");
        builder.append(str);
        builder.append(", data=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }

    public AnonymousScoreUpdate(int i, int i2, String str, List list, int i3, DefaultConstructorMarker marker) {
        // Here a set bit means use the default: bit 1 gives code 0, bit 2 gives type 0, bit 4
        // gives an empty content string and bit 8 gives the shared empty list. For example, mask
        // 12 keeps i and i2 but defaults content and data.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, (i3 & 4) != 0 ? "" : str, (i3 & 8) != 0 ? EmptyItemList.INSTANCE : list);
    }

    public AnonymousScoreUpdate() {
        this(0, 0, (String) null, (List) null, 15, (DefaultConstructorMarker) null);
    }

    public AnonymousScoreUpdate(int code, int type, String content, List<ResultScore> data) {
        this.code = code;
        this.type = type;
        this.content = content;
        this.data = data;
    }

    /**
     * Here a set bit means the decoder saw the field, the reverse of the mask constructor above.
     * For example, seen 5 (bits 1 and 4) keeps code and content, sets type to 0 and sets data to
     * the empty list.
     */
    public AnonymousScoreUpdate(int seen, int code, int type, String content, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seen & 8) == 0) {
            this.data = EmptyItemList.INSTANCE;
        } else {
            this.data = list;
        }
    }
}
