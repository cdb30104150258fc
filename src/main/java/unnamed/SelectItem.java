/*
 * Exchange screen event naming the chosen ExchangeOption, which must be non-null. Equality and
 * hash delegate to the item, so two events are equal exactly when their items are equal.
 */
package unnamed;

public final class SelectItem
implements ExchangeUiEvent {
    public final ExchangeOption item;

    public SelectItem(ExchangeOption exchangeOption) {
        exchangeOption.getClass();
        this.item = exchangeOption;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SelectItem && this.item.equals(((SelectItem)object).item)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }

    public final String toString() {
        // Prints the label Select rather than the class name.
        return "Select(item=" + this.item + ")";
    }
}
