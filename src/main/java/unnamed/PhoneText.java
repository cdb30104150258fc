/*
 * Text source holding a non-null phone string. Two instances are equal, and hash alike, exactly
 * when their phone strings are equal, and toString is built through ComposeNodeHelper.concat.
 */
package unnamed;

public final class PhoneText implements TextSource {
    public final String phone;

    public PhoneText(String phone) {
        phone.getClass();
        this.phone = phone;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PhoneText) && this.phone.equals(((PhoneText) obj).phone);
    }

    public final int hashCode() {
        return this.phone.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.concat("PhoneText(phone=", this.phone, ")");
    }
}
