/*
 * A PlatformsItem that holds one non-null text string. Its equality, hash code and toString depend
 * only on that text.
 */
package unnamed;

public final class PlatformsText implements PlatformsItem {
    public final String text;

    public PlatformsText(String text) {
        // getClass() throws on a null text, so the field is never null.
        text.getClass();
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PlatformsText) && this.text.equals(((PlatformsText) other).text);
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.wrap("PlatformsText(text=", this.text, ")");
    }
}
