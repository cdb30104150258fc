/*
 * Models the request body for buying goods, with goodsId, channel, comboPackId, userNum and uid.
 * Kotlin serialization fills the fields through the constructor that takes the seen0 mask, and the
 * Companion returns the serializer for it. equals, hashCode and toString all use the five fields
 * in the same order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class BuyGoodsRequest {

    /**
     * Gives access to the generated serializer object for this type.
     */
    public static final Companion Companion = new Companion(null);

    public final int goodsId;

    public final int channel;

    public final int comboPackId;

    public final String userNum;

    public final String uid;

    public BuyGoodsRequest(int goodsId, int channel, int comboPackId, String userNum, String uid) {

        this.goodsId = goodsId;
        this.channel = channel;
        this.comboPackId = comboPackId;
        this.userNum = userNum;
        this.uid = uid;
    }

    /**
     * Bits 8 and 16 of mask replace userNum and uid with the empty string. For example, mask 24
     * yields both as "", and mask 8 keeps the given uid.
     */
    public BuyGoodsRequest(int id, int channel, int comboPackId, String userNum, String uid, int mask, DefaultConstructorMarker marker) {
        this(
                id, channel, comboPackId,
                (mask & 8) != 0 ? "" : userNum,
                (mask & 16) != 0 ? "" : uid
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BuyGoodsRequest)) return false;

        // Equality needs all five fields to match; the strings are compared with Checks.areEqual,
        // not by reference.
        if (this.goodsId != ((BuyGoodsRequest) other).goodsId) return false;

        if (this.channel != ((BuyGoodsRequest) other).channel) return false;
        if (this.comboPackId != ((BuyGoodsRequest) other).comboPackId) return false;

        if (!Checks.areEqual(this.userNum, ((BuyGoodsRequest) other).userNum)) return false;

        if (!Checks.areEqual(this.uid, ((BuyGoodsRequest) other).uid)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        // The hash starts from goodsId times 31, then mixes in channel, comboPackId and userNum in
        // turn, and finally adds the uid hash.
        int h = Integer.hashCode(this.goodsId) * 31;

        h = HashStringHelpers.mixInt(this.channel, h, 31);

        h = StringFieldHelpers.mixString(
                HashStringHelpers.mixInt(this.comboPackId, h, 31),
                31,
                this.userNum
        );

        return h + this.uid.hashCode();
    }

    @Override
    public final String toString() {

        // The goodsId value is printed under the label "id".
        StringBuilder builder = HashStringHelpers.startToString(
                "BuyGoodsRequest(id=", this.goodsId, ", channel=", this.channel, ", comboPackId=");

        HashStringHelpers.appendFields(builder, this.comboPackId, ", userNum=", this.userNum, ", uid=");

        return StringFieldHelpers.finish(builder, this.uid, ")");
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<BuyGoodsRequest> serializer() {
            return BuyGoodsRequestSerializer.INSTANCE;
        }
    }

    /**
     * Used by deserialization: seen0 has one bit per element that was present, in declaration
     * order.
     */
    public BuyGoodsRequest(
            int seen0,
            int goodsId,
            int channel,
            int comboPackId,
            String userNum,
            String uid,
            SerializationConstructorMarker serializationConstructorMarker
    ) {

        // The first three fields are required
        if ((seen0 & 7) != 7) {
            // For example, seen0 5 lacks bit 2 (channel), so this call is handed seen0, the
            // required mask 7 and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(
                    seen0,
                    7,
                    BuyGoodsRequestSerializer.INSTANCE.getDescriptor()
            );
        }

        this.goodsId = goodsId;
        this.channel = channel;
        this.comboPackId = comboPackId;

        // When the userNum and uid bits are missing, the fields fall back to "", the same defaults
        // as the mask constructor.
        if ((seen0 & 8) == 0) {
            this.userNum = "";
        } else {
            this.userNum = userNum;
        }

        if ((seen0 & 16) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
    }
}
