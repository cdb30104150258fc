/*
 * Serializable value holding an int code, an int type, a content string and a nested
 * StMultiRandomModeExtra, with field-by-field equality. Absent values default to 0, 0, the empty
 * string and an extra built by StMultiRandomModeExtra's own defaulting constructor. The
 * serialization constructor picks defaults from a presence mask, and the default-argument
 * constructor from a default mask. Both masks use the same bit for each field.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class StMultiRandomMode {
    public static final Companion Companion = new Companion(null);

    public final int code;
    public final int type;

    public final String content;
    public final StMultiRandomModeExtra extra;

    public StMultiRandomMode(int code, int type, String content, StMultiRandomModeExtra extra) {
        this.code = code;
        this.type = type;
        this.content = content;
        this.extra = extra;
    }

    /**
     * i is the mask of fields the decoder read: bit 0 code, bit 1 type, bit 2 content, bit 3
     * extra. For example, mask 0b0101 keeps i2 and str but sets type to 0 and extra to a fresh
     * default.
     */
    public StMultiRandomMode(int i, int i2, int i3, String str, StMultiRandomModeExtra stExtra, SerializationConstructorMarker $constructor_marker) {
        if ((0b0001 & i) == 0) {
            this.code = 0;
        } else {
            this.code = i2;
        }
        if ((0b0010 & i) == 0) {
            this.type = 0;
        } else {
            this.type = i3;
        }
        if ((0b0100 & i) == 0) {
            this.content = "";
        } else {
            this.content = str;
        }
        if ((0b1000 & i) == 0) {
            // A new default extra is built for each instance, so two decoded objects never share
            // one extra object.
            this.extra = new StMultiRandomModeExtra(0, 1, (DefaultConstructorMarker) null);
        } else {
            this.extra = stExtra;
        }
    }


    public StMultiRandomMode() {
        // Mask 15 sets all four bits, so every argument is replaced by its default and the nulls
        // passed here are never stored.
        this(0, 0, (String) null, (StMultiRandomModeExtra) null, 15, (DefaultConstructorMarker) null);
    }

    /**
     * Here a set bit in i3 means use the default. This is the reverse of the serialization
     * constructor, where a set bit means the value was present.
     */
    public StMultiRandomMode(int i, int i2, String str, StMultiRandomModeExtra stExtra, int i3, DefaultConstructorMarker marker) {
        this(((i3 & 1) != 0) ? 0 : i, ((i3 & 2) != 0) ? 0 : i2, ((i3 & 4) != 0) ? "" : str, ((i3 & 8) != 0) ? new StMultiRandomModeExtra(0, 1, (DefaultConstructorMarker) null) : stExtra);
    }


    /** The serializer, as Kotlin callers name it on the class. */
    public static KSerializer<StMultiRandomMode> serializer() {
        return StMultiRandomModeSerializer.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final KSerializer<StMultiRandomMode> serializer() {
            return StMultiRandomModeSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StMultiRandomMode)) {
            return false;
        }
        StMultiRandomMode stMultiRandomMode = (StMultiRandomMode) other;
        if (this.code != stMultiRandomMode.code) {
            return false;
        }
        if (this.type != stMultiRandomMode.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, stMultiRandomMode.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, stMultiRandomMode.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds code, type and content with factor 31 through the helper calls, then adds
        // extra.mode as the final term.
        return Integer.hashCode(this.extra.mode) + ComposeErrorFactory.combineHash(HashCombiner.combine(this.type, Integer.hashCode(this.code) * 31, 31), 31, this.content);
    }

    @Override
    public final String toString() {
        return HashCombiner.toStringBuilder("StMultiRandomMode(code=", this.code, ", type=", this.type, ", content=").append(this.content).append(", extra=").append(this.extra).append(")").toString();
    }
}
