/*
 * User action that carries one uid; equality, hashing and toString are all based on that uid
 * alone.
 */
package unnamed;

public final class OffMic implements UserAction {
    public final String uid;

    public OffMic(String uid) {
        // getClass() throws NullPointerException for a null uid, so equals and hashCode can always
        // dereference the field.
        uid.getClass();
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OffMic) && this.uid.equals(((OffMic) obj).uid);
    }

    @Override
    public final int hashCode() {
        return this.uid.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.concat("OffMic(uid=", this.uid, ")");
    }
}
