/*
 * A value object holding one non-null text string; its equality, hash and string form all come
 * from that text.
 */
package unnamed;

public final class UpdateTextAction implements MarkerContract {
    public final String text;

    public UpdateTextAction(String str) {
        // getClass throws on null, so equals and hashCode can call methods on text without
        // checking it.
        str.getClass();
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof UpdateTextAction) && this.text.equals(((UpdateTextAction) obj).text));
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.concat("UpdateText(text=", this.text, ")");
    }
}
