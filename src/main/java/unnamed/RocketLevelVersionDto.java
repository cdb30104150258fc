/*
 * Serializable holder for one integer version that defaults to 0 whenever no value is given. Its
 * serializer is reached through Companion.serializer.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class RocketLevelVersionDto {
    public static final Companion Companion = new Companion(null);
    public final int version;

    public RocketLevelVersionDto(int seenFields, int version, SerializationConstructorMarker marker) {
        // Serialization constructor: bit 1 of seenFields records that version was present in the
        // input, and without it the field takes 0.
        if ((seenFields & 1) == 0) {
            this.version = 0;
            return;
        }
        this.version = version;
    }

    public RocketLevelVersionDto(int version) {
        this.version = version;
    }

    public RocketLevelVersionDto(int version, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: mask bit 1 replaces the passed version with 0.
        this((mask & 1) != 0 ? 0 : version);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RocketLevelVersionDto) && this.version == ((RocketLevelVersionDto) obj).version;
    }

    public int hashCode() {
        return Integer.hashCode(this.version);
    }

    public String toString() {
        return StringHelper.wrap(this.version, "RocketLevelVersionDto(version=", ")");
    }

    public RocketLevelVersionDto() {
        // Passes mask 1, so the version is 0.
        this(0, 1, (DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<RocketLevelVersionDto> serializer() {
            // Returns the shared RocketLevelVersionDtoSerializer.INSTANCE instead of building a
            // serializer on each call.
            return RocketLevelVersionDtoSerializer.INSTANCE;
        }
    }
}
