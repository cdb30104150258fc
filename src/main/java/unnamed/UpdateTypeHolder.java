/*
 * Carries a BulletMode as a bullet event with value equality: two holders are equal when they hold
 * the same type reference, and they hash and print through it.
 */
package unnamed;

public final class UpdateTypeHolder implements BulletEvent {
    public final BulletMode type;

    public UpdateTypeHolder(BulletMode type) {
        // A null type throws here at construction, so equals, hashCode and toString can rely on a
        // non-null field.
        type.getClass();
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateTypeHolder) {
                UpdateTypeHolder updateTypeHolder = (UpdateTypeHolder) obj;
                if (this.type == updateTypeHolder.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return "UpdateType(type=" + this.type + ")";
    }
}
