/*
 * Serializable navigation key carrying one log id, with equality, hash and text form based only on
 * that id. The serializer's constructor requires the single field to have been decoded, and the
 * public constructor rejects null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class PayRoomDetail implements NavKey {
    public static final Companion Companion = new Companion(null);
    public final String logId;

    public PayRoomDetail(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of the seen mask marks logId as decoded. A mask of 0 throws a missing-field
        // exception and a mask of 1 passes; higher bits do not affect the check.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, PayRoomDetailSerializer.INSTANCE.getDescriptor());
        }
        this.logId = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PayRoomDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logId, ((PayRoomDetail) other).logId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal keys have equal ids and therefore the same hash, which matches equals.
        return this.logId.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.concat("PayRoomDetail(logId=", this.logId, ")");
    }

    public PayRoomDetail(String str) {
        // getClass throws NullPointerException for a null id.
        str.getClass();
        this.logId = str;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns the generated serializer singleton for this key.
         */
        public final KSerializer<PayRoomDetail> serializer() {
            return PayRoomDetailSerializer.INSTANCE;
        }
    }
}
