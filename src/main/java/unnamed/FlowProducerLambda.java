/*
 * Function0 that builds a new PageLoadingSource on every call, around a coroutine bound to the
 * stored ItemRepository. Kind 0 uses ResumeInvokeContinuation and any other kind uses
 * IntKeyedCoroutine.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlowProducerLambda implements Function0 {
    public final byte kind;
    public final ItemRepository source;

    @Override
    public Object invoke() {
        PageLoadingSource dataSource;
        byte by = this.kind;
        ItemRepository itemRepository = this.source;
        // Case 0 has no body and leaves the switch, reaching the ResumeInvokeContinuation branch
        // below; every other kind returns from default.
        switch (by) {
            default: {
                dataSource = new PageLoadingSource(null, new IntKeyedCoroutine(itemRepository, null), 1, null);
                return dataSource;
            }
            case 0: 
        }
        dataSource = new PageLoadingSource(null, new ResumeInvokeContinuation(itemRepository, null), 1, null);
        return dataSource;
    }

    public FlowProducerLambda(ItemRepository itemRepository, byte by) {
        this.kind = by;
        this.source = itemRepository;
    }
}
