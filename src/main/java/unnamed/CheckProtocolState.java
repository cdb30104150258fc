/*
 * Immutable ProtocolItem that holds one checked flag; equality, hash and text form all come from
 * that flag alone.
 */
package unnamed;

public final class CheckProtocolState implements ProtocolItem {
    public final boolean checked;

    public CheckProtocolState(boolean z) {
        this.checked = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckProtocolState)) {
            return false;
        }
        // Any two instances with the same flag are equal, so all true instances compare equal.
        return this.checked == ((CheckProtocolState) obj).checked;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.checked);
    }

    public final String toString() {
        return StringFormatterUtil.format("CheckProtocol(checked=", ")", this.checked);
    }
}
