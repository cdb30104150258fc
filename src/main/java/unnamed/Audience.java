/*
 * A navigation key that carries one long logId and can be serialized; the Companion hands out the
 * shared AudienceSerializer, whose decoding goes through the seen-mask constructor, while other
 * code builds it with the one-argument constructor. Equality, hash and text form depend on logId
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class Audience implements NavKey {
    public static final Companion Companion = new Companion(null);
    public final long logId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<Audience> serializer() {
            return AudienceSerializer.INSTANCE;
        }
    }

    /**
     * Bit 1 of seen marks logId as decoded; with seen 0 the test 1 != 0 holds and a missing-field
     * error is raised against the serializer's descriptor.
     */
    public Audience(int seen, long logId, SerializationConstructorMarker marker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AudienceSerializer.INSTANCE.getDescriptor());
        }
        this.logId = logId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Audience)) {
            return false;
        }
        if (this.logId == ((Audience) o).logId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.logId);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.concat("Audience(logId=", this.logId, ")");
    }

    public Audience(long logId) {
        this.logId = logId;
    }
}
