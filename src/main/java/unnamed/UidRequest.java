/*
 * A serializable request with one required field, uid. Plain construction stores uid as given. The
 * deserialization constructor refuses input that lacks uid, reporting against the serializer's
 * descriptor. Equality, hash and text form use uid alone, and the Companion returns the shared
 * serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class UidRequest
{
    public static final Companion Companion;
    public final String uid;
    
    static {
        Companion = new Companion(null);
    }
    
    public UidRequest(final String uid) {
        this.uid = uid;
    }
    
    /**
     * n is the mask of fields read from the input; bit 0x1 stands for uid.
     */
    public UidRequest(final int n, final String str, final SerializationConstructorMarker serializationConstructorMarker) {
        if ((n & 0x1) == 0x0) {
            // The required mask 1 lists uid as mandatory, and this call throws
            // MissingFieldException, so the assignment below is reached only when uid was present.
            PluginExceptionsKt.throwMissingFieldException(n, 1, UidRequestSerializer.INSTANCE.getDescriptor());
        }
        this.uid = str;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UidRequest)) {
            return false;
        }
        final UidRequest other = (UidRequest) o;
        if (!Equality.areEqual(this.uid, other.uid)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.uid.hashCode();
    }
    
    @Override
    public final String toString() {
        return "UidRequest(uid=" + this.uid + ")";
    }
    
    public static final class Companion
    {
        public Companion(final DefaultsMarker marker) {
        }
        
        public KSerializer<UidRequest> serializer() {
            return UidRequestSerializer.INSTANCE;
        }
    }
}
