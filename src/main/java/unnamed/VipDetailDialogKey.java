/*
 * A navigation key carrying one required string, key, that kotlinx.serialization can encode, with
 * the Companion returning VipDetailDialogKeySerializer. equals, hashCode and toString depend on
 * key alone.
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
public final class VipDetailDialogKey implements NavKey {
    public static final Companion Companion = new Companion(null);
    public final String key;

    /**
     * The decoding constructor: bit 0 of mask shows whether key was present. If it is clear,
     * throwMissingFieldException reports the missing field using the serializer's descriptor. For
     * example, mask 0 throws and mask 1 passes.
     */
    public VipDetailDialogKey(int mask, String key, SerializationConstructorMarker marker) {
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, VipDetailDialogKeySerializer.INSTANCE.getDescriptor());
        }
        // This path does not null-check key; it relies only on the mask bit.
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipDetailDialogKey)) {
            return false;
        }
        VipDetailDialogKey that = (VipDetailDialogKey) other;
        if (!Intrinsics.areEqual(key, that.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.concat("VipDetailDialog(key=", key, ")");
    }

    public VipDetailDialogKey(String key) {
        // Unlike the decoding constructor, this one rejects a null key by throwing
        // NullPointerException.
        key.getClass();
        this.key = key;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Always returns the shared VipDetailDialogKeySerializer.INSTANCE rather than a new
         * serializer.
         */
        public final KSerializer<VipDetailDialogKey> serializer() {
            return VipDetailDialogKeySerializer.INSTANCE;
        }
    }
}
