/*
 * Value key for a user, identified by uid. Equality and hash code use only uid, so keys with the
 * same uid match in hash-based collections. uid must be non-null, because equals and hashCode
 * dereference it.
 */
package unnamed;

public final class UserInfoKey implements RankKey {
    public final String uid;

    public UserInfoKey(String uid) {
        super();
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserInfoKey)) return false;
        UserInfoKey userInfo = (UserInfoKey) obj;
        return this.uid.equals(userInfo.uid);
    }

    @Override
    public final int hashCode() {
        return this.uid.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatterUtil.concat("UserInfo(uid=", ")", this.uid);
    }
}
