/*
 * Action handler contract with one method taking a ValueSerializerAdapter.
 */
package unnamed;

public interface LadderActionHandler extends BaseActionHandler {
    void handle(ValueSerializerAdapter ladderAction);
}
