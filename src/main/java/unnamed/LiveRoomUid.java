/*
 * Key identified by a uid string; equality, hashing and toString all derive from that one field.
 */
package unnamed;

public final class LiveRoomUid implements LiveRoomKey {
    public final String uid;

    public LiveRoomUid(String uid) {
        // A null uid is rejected here, so the uid.equals and uid.hashCode calls below cannot meet
        // null.
        uid.getClass();
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveRoomUid)) {
            return false;
        }
        return this.uid.equals(((LiveRoomUid) other).uid);
    }

    @Override
    public int hashCode() {
        return this.uid.hashCode();
    }

    @Override
    public String toString() {
        return ComposeNodeHelper.concat("LiveRoom(uid=", this.uid, ")");
    }
}
