/*
 * An immutable AmountAction that carries one non-null text string. Its equality, hash code and
 * toString depend only on that text.
 */
package unnamed;

public final class AppendCustomAmount implements AmountAction {
    public final String text;

    public AppendCustomAmount(String text) {
        // getClass() throws NullPointerException on a null text, so the field is never null.
        text.getClass();
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof AppendCustomAmount) && this.text.equals(((AppendCustomAmount) other).text);
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.wrap("AppendCustomAmount(text=", this.text, ")");
    }
}
