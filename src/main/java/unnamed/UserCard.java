/*
 * A navigation event that names a user by a non-null uid and carries a showGoRoom flag, which
 * defaults to false in the mask constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserCard implements NavEvent {

    public final String uid;
    public final boolean showGoRoom;

    public UserCard(String str, boolean z) {
        // getClass throws NullPointerException when uid is null.
        str.getClass();
        this.uid = str;
        this.showGoRoom = z;
    }

    public UserCard(String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Only mask bit 2 is read, and it forces showGoRoom to false. uid always passes through
        // unchanged and is still null-checked.
        this(str, (i & 2) != 0 ? false : z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCard)) {
            return false;
        }
        UserCard userCard = (UserCard) obj;
        if (!Intrinsics.areEqual(this.uid, userCard.uid)) {
            return false;
        }
        if (this.showGoRoom != userCard.showGoRoom) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: uid "a" with showGoRoom true gives 97 * 31 + 1231 = 4238.
        return Boolean.hashCode(this.showGoRoom) + (this.uid.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UserCard(uid=" + this.uid + ", showGoRoom=" + this.showGoRoom + ")";
    }
}
