/*
 * Serializable request body carrying a single required title, with equals, hashCode and toString
 * based on its value and a companion that returns the generated serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class SetAnnounceRequest {

    public static final Companion Companion = new Companion(null);
    public final String title;

    /**
     * Plain constructor for callers; it does no presence check.
     */
    public SetAnnounceRequest(String string2) {
        super();
        this.title = string2;
    }

    /**
     * Deserialization form, where bit 0 of n records that title was read.
     */
    public SetAnnounceRequest(int n, String string2, SerializationConstructorMarker marker) {
        // If bit 0 is clear (for example n = 0), throwMissingFieldException raises a
        // MissingFieldException built from the serializer's descriptor, and title is never
        // assigned; n = 1 passes.
        if (1 != (n & 1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, SetAnnounceRequestSerializer.INSTANCE.getDescriptor());
        }
        this.title = string2;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetAnnounceRequest)) {
            return false;
        }
        object = (SetAnnounceRequest)object;
        return Intrinsics.areEqual(this.title, ((SetAnnounceRequest)object).title);
    }

    public int hashCode() {
        // The hash is the title's own hash, so requests with equal titles hash alike.
        return this.title.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SetAnnounceRequest(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<SetAnnounceRequest> serializer() {
            return SetAnnounceRequestSerializer.INSTANCE;
        }
    }
}
