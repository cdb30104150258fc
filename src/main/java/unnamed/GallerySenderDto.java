/*
 * Serializable sender record holding nickname, avatar and uid, all strings that default to empty.
 * Callers build it directly or through the mask constructor. The serializer returned by
 * Companion.serializer() uses the seen-mask constructor. equals and hashCode both use all three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class GallerySenderDto {
    public static final Companion Companion = new Companion(null);
    public final String nickname;
    public final String avatar;
    public final String uid;

    public GallerySenderDto(String nickname, String avatar, String uid) {
        // All three values go to ComposeNodeHelper.requireThreeNonNull before they are assigned.
        ComposeNodeHelper.requireThreeNonNull(nickname, avatar, uid);
        this.nickname = nickname;
        this.avatar = avatar;
        this.uid = uid;
    }

    public GallerySenderDto() {
        // Mask 7 is 1, 2 and 4 combined, so all three fields become the empty string.
        this(null, null, null, 7, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GallerySenderDto)) {
            return false;
        }
        GallerySenderDto gallerySenderDto = (GallerySenderDto) o;
        if (!Intrinsics.areEqual(this.nickname, gallerySenderDto.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, gallerySenderDto.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, gallerySenderDto.uid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = ComposeErrors.hashCombine(this.nickname.hashCode() * 31, 31, this.avatar);
        return this.uid.hashCode() + hash;
    }

    @Override
    public String toString() {
        return ComposeErrors.closeString(ComposeNodeHelper.startBuilder("GallerySenderDto(nickname=", this.nickname, ", avatar=", this.avatar, ", uid="), this.uid, ")");
    }

    public GallerySenderDto(String nickname, String avatar, String uid, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with "": bit 1 for nickname, bit 2 for avatar, bit 4
        // for uid. For example, mask 2 keeps nickname and uid and empties avatar.
        this((mask & 1) != 0 ? "" : nickname, (mask & 2) != 0 ? "" : avatar, (mask & 4) != 0 ? "" : uid);
    }

    public GallerySenderDto(int seen, String nickname, String avatar, String uid, SerializationConstructorMarker serializationConstructorMarker) {
        // Here a set bit in seen means the field was present in the input. For example, seen 5
        // keeps the decoded nickname and uid and sets avatar to "". No field is required, because
        // nothing throws when a bit is clear.
        if ((seen & 1) == 0) {
            this.nickname = "";
        } else {
            this.nickname = nickname;
        }
        if ((seen & 2) == 0) {
            this.avatar = "";
        } else {
            this.avatar = avatar;
        }
        if ((seen & 4) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<GallerySenderDto> serializer() {
            // Returns the shared GallerySenderDtoSerializer instance instead of building a new
            // serializer.
            return GallerySenderDtoSerializer.INSTANCE;
        }
    }
}
