/*
 * An edit command that carries one string. Equality and hash depend on that text alone.
 */
package unnamed;

public final class CommitText2 implements unnamed.EditCommand {
    public final java.lang.String text;

    public CommitText2(java.lang.String text) {
        // getClass() throws NullPointerException on null text, so text is never null afterwards.
        text.getClass();
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommitText2)) return false;
        CommitText2 commitText = (CommitText2) other;
        return this.text.equals(commitText.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public java.lang.String toString() {
        return ComposeNodeHelper.concat("Commit(text=", this.text, ")");
    }
}
