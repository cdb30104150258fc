/*
 * Value class pairing a nickname with a uid; equality, hashing and the string form are all built
 * from both fields.
 */
package unnamed;

public final class GiftGalleryKey implements UserIdentity2 {

    public final String nickname;
    public final String uid;

    public GiftGalleryKey(String nickname, String uid) {
        this.nickname = nickname;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftGalleryKey)) {
            return false;
        }
        GiftGalleryKey other = (GiftGalleryKey) obj;
        // Both fields are compared by value; a null nickname or uid on this side throws a
        // NullPointerException.
        return this.nickname.equals(other.nickname) && this.uid.equals(other.uid);
    }

    @Override
    public final int hashCode() {
        // Computes the uid hash plus 31 times the nickname hash, so keys that are equal under
        // equals always hash alike.
        return this.uid.hashCode() + (this.nickname.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeErrors.concat("GiftGallery(nickname=", this.nickname, ", uid=", this.uid, ")");
    }
}
