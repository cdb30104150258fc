/*
 * Wraps a single non-null string as an edit command, with equality, hashing and a readable form
 * based on that string alone.
 */
package unnamed;

public final class CommitText implements EditCommand2 {
    public final String text;

    public CommitText(String text) {
        // A null text throws NullPointerException here, before the field is set.
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommitText)) {
            return false;
        }
        return this.text.equals(((CommitText) o).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.concat("Commit(text=", this.text, ")");
    }
}
