/*
 * A navigation key for a buy-goods dialog that carries only an integer id. The companion hands out
 * the generated serializer, and equality, hashing and the text form all depend on that id alone,
 * so two keys with the same id compare equal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class BuyGoodsDialogKey implements NavKey {
    public static final Companion Companion = new Companion(null);
    public final int id;

    // Deserialization constructor: the id field is required.
    public BuyGoodsDialogKey(int seen0, int id, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seen0 marks id as read; without it, deserialization fails with a missing-field
        // exception instead of using a default.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, BuyGoodsDialogKeySerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns the same shared serializer instance on every call.
         */
        public final KSerializer<BuyGoodsDialogKey> serializer() {
            return BuyGoodsDialogKeySerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyGoodsDialogKey)) {
            return false;
        }
        BuyGoodsDialogKey buyGoodsDialogKey = (BuyGoodsDialogKey) other;
        int i = this.id;
        int i2 = buyGoodsDialogKey.id;
        return i == i2;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        int i = this.id;
        return ComposeNodeHelper.wrap("BuyGoodsDialog(id=", i, ")");
    }

    /**
     * The direct constructor, which unlike the deserialization path needs no presence check.
     */
    public BuyGoodsDialogKey(int id) {
        this.id = id;
    }
}
