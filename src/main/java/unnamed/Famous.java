/*
 * Defines a serializable navigation key that carries a uid and a count. The generated serializer
 * builds instances through the marker constructor, and callers use the two-argument constructor.
 * Equality, hashing and toString all use both fields.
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
public final class Famous implements NavKey {
    public static final Companion Companion = new Companion(null);
    public final int count;
    public final String uid;

    public Famous(int i, String str, int i2, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0 and 1 of the mask record whether uid and count were read. If either is clear, a
        // missing-field exception is thrown before any field is set.
        if ((i & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, FamousNavKeySerializer.INSTANCE.getDescriptor());
        }
        this.uid = str;
        this.count = i2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Famous)) {
                return false;
            }
            Famous famous = (Famous) obj;
            if (!Intrinsics.areEqual(this.uid, famous.uid)) {
                return false;
            }
            return this.count == famous.count;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as uid.hashCode() * 31 + count. For example, a uid hash of 1 and a
        // count of 2 give 33, so equal keys hash alike, as equals requires.
        return Integer.hashCode(this.count) + (this.uid.hashCode() * 31);
    }

    public final String toString() {
        return StringFormatterUtil.format(this.uid, "Famous(uid=", ", count=", this.count, ")");
    }

    public Famous(String str, int i) {
        this.uid = str;
        this.count = i;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<Famous> serializer() {
            return FamousNavKeySerializer.INSTANCE;
        }
    }
}
