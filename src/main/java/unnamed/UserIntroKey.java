/*
 * A content entry identified by a content type and a uuid, with equals, hashCode and toString all
 * based on both fields. The no-argument constructor fills both from defaults.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserIntroKey implements ContentEntry {
    public final String contentType;
    public final String uuid;

    public UserIntroKey(String contentType, String uuid, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of mask replaces contentType with "UserIntro", and bit 1 replaces uuid with the
        // result of HashCombiner.newUuid(). Mask 3 replaces both, as the no-argument constructor
        // does.
        this((mask & 1) != 0 ? "UserIntro" : contentType, (mask & 2) != 0 ? HashCombiner.newUuid() : uuid);
    }

    @Override
    public final String getUuid() {
        return uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserIntroKey)) {
            return false;
        }
        UserIntroKey key = (UserIntroKey) other;
        if (!Intrinsics.areEqual(contentType, key.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(uuid, key.uuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getContentType() {
        return contentType;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * contentType.hashCode() + uuid.hashCode(), covering the same two fields
        // that equals compares.
        int hash = contentType.hashCode() * 31;
        return uuid.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return ComposeErrors.concat("UserIntro(contentType=", contentType, ", uuid=", uuid, ")");
    }

    public UserIntroKey(String contentType, String uuid) {
        // Both arguments are null-checked, so a null from a caller throws NullPointerException
        // before any field is set.
        contentType.getClass();
        uuid.getClass();
        this.contentType = contentType;
        this.uuid = uuid;
    }

    public UserIntroKey() {
        this(null, null, 3, null);
    }
}
