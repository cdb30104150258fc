/*
 * Serializable navigation key that identifies a fan club by id and owner id, with value equality
 * over both fields. The four-argument constructor serves the generated serializer and rejects
 * input that lacks either field. The two-argument constructor is for direct use and rejects null
 * through getClass.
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
public final class CommonFanClub implements NavKey {
    public static final Companion Companion = new Companion(null);
    public final String id;
    public final String ownerId;

    public CommonFanClub(int seen, String id, String ownerId, SerializationConstructorMarker serializationConstructorMarker) {
        // seen is the bitmask of decoded fields: bit 0 is id and bit 1 is ownerId, and both must
        // be set. For example, seen 1 (only id) gives 1 & 3 = 1, which is not 3, so it throws;
        // seen 3 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, CommonFanClubSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.ownerId = ownerId;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CommonFanClub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((CommonFanClub) that).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, ((CommonFanClub) that).ownerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * id.hashCode() + ownerId.hashCode(). It stays consistent with equals because
        // both use the same two fields, and it throws if either field is null.
        return this.ownerId.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeErrors.concat("CommonFanClub(id=", this.id, ", ownerId=", this.ownerId, ")");
    }

    public CommonFanClub(String id, String ownerId) {
        // getClass throws NullPointerException on null, so neither field can be null when a key is
        // built this way.
        id.getClass();
        ownerId.getClass();
        this.id = id;
        this.ownerId = ownerId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns the generated serializer singleton for this key.
         */
        public final KSerializer<CommonFanClub> serializer() {
            return CommonFanClubSerializer.INSTANCE;
        }
    }
}
