/*
 * Holds a bonus notice made of a nickname, a multiple, a gift id and a tips text, and is
 * serializable through kotlinx.serialization, with the Companion handing out
 * BigBonusPayloadSerializer.INSTANCE. There are three ways to build one. The serializer's
 * constructor fills each field from a seen-bitmask. The defaults constructor swaps masked
 * arguments for "" or 0 and then delegates to the four-argument constructor. The no-argument
 * constructor passes mask 15, so every field takes its default. Equality, hashing and toString all
 * cover the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class BigBonusPayload {
  public static final BigBonusPayload.Companion Companion = new BigBonusPayload.Companion(null);
  public final String nickName;
  public final int multiple;
  public final int giftId;
  public final String tips;

  /**
   * Each bit of seen marks a field that was present in the input: 1 is nickName, 2 is multiple, 4
   * is giftId and 8 is tips, and an absent field gets "" or 0; for example, seen 5 keeps nickName
   * and giftId and resets multiple and tips.
   */
  public BigBonusPayload(int seen, String nickName, int multiple, int giftId, String tips, SerializationConstructorMarker marker) {
    if ((seen & 1) == 0) {
      this.nickName = "";
    } else {
      this.nickName = nickName;
    }

    if ((seen & 2) == 0) {
      this.multiple = 0;
    } else {
      this.multiple = multiple;
    }

    if ((seen & 4) == 0) {
      this.giftId = 0;
    } else {
      this.giftId = giftId;
    }

    if ((seen & 8) == 0) {
      this.tips = "";
      return;
    }
    this.tips = tips;
  }

  public BigBonusPayload() {
    // Mask 15 sets all four bits, so the two null strings are replaced by "" before the
    // four-argument constructor checks them for null.
    this(null, 0, 0, null, 15, null);
  }

  public BigBonusPayload(String nickName, int multiple, int giftId, String tips) {
    // getClass throws NullPointerException on a null argument, so neither string field can ever
    // hold null.
    nickName.getClass();
    tips.getClass();
    this.nickName = nickName;
    this.multiple = multiple;
    this.giftId = giftId;
    this.tips = tips;
  }

  /**
   * Uses the same bit layout as the serializer constructor, but a set bit here means "use the
   * default"; for example, mask 2 turns multiple into 0 and keeps the other three arguments.
   */
  public BigBonusPayload(String nickName, int multiple, int giftId, String tips, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : nickName, (mask & 2) != 0 ? 0 : multiple, (mask & 4) != 0 ? 0 : giftId, (mask & 8) != 0 ? "" : tips);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BigBonusPayload)) {
      return false;
    } else {
      BigBonusPayload that = (BigBonusPayload) other;
      if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
        return false;
      } else if (this.multiple != that.multiple) {
        return false;
      } else if (this.giftId != that.giftId) {
        return false;
      } else if (!Intrinsics.areEqual(this.tips, that.tips)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // The hash chains the fields in declaration order, starting from nickName's hash times 31;
    // tips is added last with no further multiply.
    int hash = this.nickName.hashCode() * 31;
    int withMultiple = HashCombiner.combine(hash, 31, (Object) this.multiple);
    int withGiftId = HashCombiner.combine(withMultiple, 31, (Object) this.giftId);
    return this.tips.hashCode() + withGiftId;
  }

  @Override
  public final String toString() {
    return StringBuilderUtil.build(HashCombiner.startBuilder("BigBonusPayload(nickName=", this.nickName, ", multiple=", this.multiple, ", giftId="), this.giftId, ", tips=", this.tips, ")");
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }

    public final KSerializer<BigBonusPayload> serializer() {
      return BigBonusPayloadSerializer.INSTANCE;
    }
  }
}
