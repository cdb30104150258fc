/*
 * Guards list ranges: checkToIndex reports failure through Errors.failWith when toIndex exceeds
 * size, with a message that gives both numbers.
 */
package unnamed;

public class RangeChecks {
    public static final void checkToIndex(int toIndex, int size) {
        // A toIndex equal to size passes; only larger values fail, for example 5 with size 3.
        if (toIndex > size) {
            Errors.failWith(ComposeNodeHelper.buildMessage("toIndex (", toIndex, ") is greater than size (", size, ").").toString());
        }
    }
}
