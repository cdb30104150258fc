/*
 * Condition made up of a list of other conditions, holding the list passed in rather than a copy.
 */
package unnamed;

import java.util.List;

public final class ItemListSpec implements Condition {
    public final List conditions;

    public ItemListSpec(List<? extends Condition> copy) {
        this.conditions = copy;
    }
}
