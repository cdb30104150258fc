/*
 * Holds phone display text as a value type: two instances are equal, and hash alike, exactly when
 * their text strings are equal.
 */
package unnamed;

public final class PhoneText2 implements PhoneDisplay {

    public final String text;

    public PhoneText2(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PhoneText2)) {
            return false;
        } else {
            // Compares string content, so separately built PhoneText2 objects with the same text
            // are equal.
            return this.text.equals(((PhoneText2) obj).text);
        }
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the type under the name PhoneText, not PhoneText2.
        return ComposeNodeHelper.concat("PhoneText(text=", this.text, ")");
    }
}
