/*
 * A serializable entry of four fields: serial id, gift id, gift icon and gift name. Fields that
 * are absent from serialized input, or masked off in the defaulting constructor, become 0 or an
 * empty string. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class MonsterRecordItemDto {
    public static final Companion Companion = new Companion(null);

    /** The class's serializer, as Kotlin callers name it on the class. */
    public static KSerializer<MonsterRecordItemDto> serializer() {
        return Companion.serializer();
    }
    public final int serialId;
    public final int giftId;
    public final String giftIcon;
    public final String giftName;

    // Deserialization constructor: bits of seen0 tell which fields were present.
    public MonsterRecordItemDto(int seen0, int serialId, int giftId, String giftIcon, String giftName, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seen0 is serialId, bit 1 giftId, bit 2 giftIcon and bit 3 giftName. For
        // example, seen0 = 5 keeps serialId and giftIcon and gives giftId 0 and giftName "".
        if ((seen0 & 1) == 0) {
            this.serialId = 0;
        } else {
            this.serialId = serialId;
        }
        if ((seen0 & 2) == 0) {
            this.giftId = 0;
        } else {
            this.giftId = giftId;
        }
        if ((seen0 & 4) == 0) {
            this.giftIcon = "";
        } else {
            this.giftIcon = giftIcon;
        }
        if ((seen0 & 8) == 0) {
            this.giftName = "";
        } else {
            this.giftName = giftName;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<MonsterRecordItemDto> serializer() {
            return MonsterRecordItemDtoSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonsterRecordItemDto)) {
            return false;
        }
        MonsterRecordItemDto monsterRecordItemDto = (MonsterRecordItemDto) other;
        if (this.serialId != monsterRecordItemDto.serialId) {
            return false;
        }
        if (this.giftId != monsterRecordItemDto.giftId) {
            return false;
        }
        // areEqual accepts nulls, so two null icons count as equal.
        if (!Intrinsics.areEqual(this.giftIcon, monsterRecordItemDto.giftIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftName, monsterRecordItemDto.giftName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // serialId times 31 is the seed. giftId and giftIcon are folded in through the two helpers
        // with factor 31, and giftName's hash is added last.
        int result = Integer.hashCode(this.serialId) * 31;
        int combined = ComposeErrors.mixStringHash(AspectRatioValue.mixIntHash(this.giftId, result, 31), 31, this.giftIcon);
        return this.giftName.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "MonsterRecordItemDto(serialId=" + this.serialId + ", giftId=" + this.giftId + ", giftIcon=" + this.giftIcon + ", giftName=" + this.giftName + ")";
    }

    public MonsterRecordItemDto(int serialId, int giftId, String giftIcon, String giftName) {
        // getClass throws NullPointerException on null, so both strings must be non-null on this
        // path.
        giftIcon.getClass();
        giftName.getClass();
        this.serialId = serialId;
        this.giftId = giftId;
        this.giftIcon = giftIcon;
        this.giftName = giftName;
    }

    public MonsterRecordItemDto(int serialId, int giftId, String giftIcon, String giftName, int i, DefaultConstructorMarker marker) {
        // Each set bit of i replaces that argument with its default: bit 0 serialId, bit 1 giftId,
        // bit 2 giftIcon, bit 3 giftName. For example, i = 6 keeps serialId and yields giftId 0
        // and giftIcon "".
        this((i & 1) != 0 ? 0 : serialId, (i & 2) != 0 ? 0 : giftId, (i & 4) != 0 ? "" : giftIcon, (i & 8) != 0 ? "" : giftName);
    }

    public MonsterRecordItemDto() {
        // Mask 15 sets all four bits, so the nulls are swapped for empty strings before the null
        // checks run, giving 0, 0, "", "".
        this(0, 0, null, null, 15, null);
    }
}
