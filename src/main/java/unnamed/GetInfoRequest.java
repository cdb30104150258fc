/*
 * A serializable value holding an integer id and an owner id string, with field-by-field equality,
 * hashing and a readable string form. Deserialization goes through the constructor that takes a
 * presence bitmask, and that constructor fails when either field was absent from the input. Code
 * that builds a request directly uses the two-argument constructor, which rejects a null owner id.
 * The companion exposes the serializer object used for both directions.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class GetInfoRequest {

    public static final Companion Companion = new Companion(null);
    public final int id;

    public final String ownerId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GetInfoRequest> serializer() {
            return GetInfoRequestSerializer.INSTANCE;
        }
    }

    public GetInfoRequest(int i, int id, String ownerId, SerializationConstructorMarker serializationConstructorMarker) {
        // Each of the two low bits marks one field as present, and both must be set. A mask of 1
        // or 2, meaning one field was missing from the input, throws a missing-field error that
        // names the serializer's descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, GetInfoRequestSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.ownerId = ownerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetInfoRequest)) {
            return false;
        }
        GetInfoRequest getInfoRequest = (GetInfoRequest) obj;
        return this.id == getInfoRequest.id && Intrinsics.areEqual(this.ownerId, getInfoRequest.ownerId);
    }

    @Override
    public final int hashCode() {
        // Multiplies the id hash by 31 and adds the owner id hash. For example, id 2 with an owner
        // hash of 10 gives 2 * 31 + 10 = 72.
        return this.ownerId.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatterUtil.format(this.id, "GetInfoRequest(id=", ", ownerId=", this.ownerId, ")");
    }

    public GetInfoRequest(int id, String ownerId) {
        // Calling getClass throws a NullPointerException for a null owner id before any field is
        // assigned.
        ownerId.getClass();
        this.id = id;
        this.ownerId = ownerId;
    }
}
