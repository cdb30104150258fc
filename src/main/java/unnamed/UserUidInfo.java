/*
 * Wraps a user uid as a UidUserReference value, with equality and hash taken from the uid;
 * toString prints it as UserInfo(uid=…).
 */
package unnamed;

public final class UserUidInfo implements UidUserReference {

    public final String uid;

    public UserUidInfo(String uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        // uid must not be null, because equals and hashCode call methods on it.
        return this == obj || ((obj instanceof UserUidInfo) && this.uid.equals(((UserUidInfo) obj).uid));
    }

    @Override
    public final int hashCode() {
        return this.uid.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.concat("UserInfo(uid=", this.uid, ")");
    }
}
