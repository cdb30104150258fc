/*
 * Live-room key identified by a non-null uid string; equality and hash follow the uid, and the
 * text form prints as UserInfo(uid=...).
 */
package unnamed;

public final class UserInfo2 implements LiveRoomKey {
    public final String uid;

    public UserInfo2(String str) {
        // Throws NullPointerException for a null uid, which keeps equals and hashCode free of null
        // checks.
        str.getClass();
        this.uid = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserInfo2)) {
            return false;
        }
        if (this.uid.equals(((UserInfo2) o).uid)) {
            return true;
        }
        return false;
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
