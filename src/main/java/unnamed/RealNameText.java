/*
 * Wraps a single text value whose equality, hash and string form all come from that text alone;
 * text must be non-null, since equals and hashCode call its methods directly.
 */
package unnamed;

public final class RealNameText implements RealNameTextBase {
    public final String text;

    public RealNameText(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof RealNameText) && this.text.equals(((RealNameText) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatterUtil.concat("RealNameText(text=", ")", this.text);
    }
}
