/*
 * Value holder for a single int index, used as an ActionRequest2. Equality, hashing and the text
 * form all depend on that one field, so two instances with the same index are equal.
 */
package unnamed;

public final class CharmIndex implements ActionRequest2 {
    public final int index;

    public CharmIndex(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CharmIndex) && this.index == ((CharmIndex) other).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.wrap("CharmIndex(index=", this.index, ")");
    }
}
