/*
 * Battle UI action that carries a mute flag plus the target uid and roomId; equals, hashCode and
 * toString all use all three fields.
 */
package unnamed;

public final class MuteOtherAnchor implements BattleUiAction {
    public final boolean mute;
    public final String uid;
    public final String roomId;

    public MuteOtherAnchor(boolean mute, String uid, String roomId) {
        // Both strings are null-checked by getClass, which throws NullPointerException on null, so
        // later methods can dereference them without checks.
        uid.getClass();
        roomId.getClass();
        this.mute = mute;
        this.uid = uid;
        this.roomId = roomId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if((other instanceof MuteOtherAnchor) && this.mute == ((MuteOtherAnchor)other).mute && this.uid.equals(((MuteOtherAnchor)other).uid) && this.roomId.equals(((MuteOtherAnchor)other).roomId)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The mute hash times 31 and uid go to ComposeErrors.combineString with multiplier 31, and
        // roomId's hash is added to that result.
        return this.roomId.hashCode() + ComposeErrors.combineString(Boolean.hashCode(this.mute) * 0x1F, 0x1F, this.uid);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MuteOtherAnchor(mute=");
        builder.append(this.mute);
        builder.append(", uid=");
        builder.append(this.uid);
        builder.append(", roomId=");
        return ComposeErrors.appendAndClose(builder, this.roomId, ")");
    }
}
