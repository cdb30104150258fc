/*
 * Value object that carries one int index as an ActionRequest2; equality and hashCode depend only
 * on index.
 */
package unnamed;

public final class WealthyIndexValue implements ActionRequest2 {
    public final int index;

    public WealthyIndexValue(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WealthyIndexValue)) return false;
        WealthyIndexValue that = (WealthyIndexValue) other;
        return index == that.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        // Produces text such as "WealthyIndex(index=3)".
        return ComposeNodeHelper.wrap("WealthyIndex(index=", index, ")");
    }
}
