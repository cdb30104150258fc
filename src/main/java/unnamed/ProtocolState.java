/*
 * Item holding one checked flag; equality, hash and the Protocol(checked=...) text come from that
 * flag alone.
 */
package unnamed;

public final class ProtocolState implements ProtocolItem {

    public final boolean checked;

    public ProtocolState(boolean checked) {

        this.checked = checked;
    }

    @Override
    public String toString() {

        return StringFormatterUtil.format("Protocol(checked=", ")", this.checked);
    }

    @Override
    public int hashCode() {

        return Boolean.hashCode(this.checked);
    }

    @Override
    public boolean equals(Object object) {

        if(this != object) {

            if (!(object instanceof ProtocolState)) {

                return false;
            }

            boolean ownChecked = this.checked;

            // Two distinct instances are equal only when their flags match; e.g. true against
            // false returns false.
            if (ownChecked != ((ProtocolState)object).checked) {

                return false;
            }
        }
        return true;
    }
}
