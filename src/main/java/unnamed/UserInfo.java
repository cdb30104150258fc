/*
 * A UserIdentity that wraps a non-null uid. Equality and hash depend on uid alone, and toString
 * prints UserInfo(uid=…).
 */
package unnamed;

public final class UserInfo implements UserIdentity {

    public final String uid;

    public UserInfo(String str) {
        // getClass throws NullPointerException on a null uid, which lets equals and hashCode call
        // uid's methods without checks.
        str.getClass();
        this.uid = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserInfo) {
                UserInfo userInfo = (UserInfo) obj;
                if (this.uid.equals(userInfo.uid)) {
                    return true;
                }
            }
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
        return StringHelper.concat("UserInfo(uid=", this.uid, ")");
    }
}
