/*
 * Continuation for a suspending repository call. Each resume stores the result and calls fetchById
 * again with id 0, passing this object as the continuation. It returns the suspension marker if
 * that call suspends again, or the boxed value otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OuterCallContinuation extends ContinuationImpl{

    int savedInt;
    Object savedObject;
    int label;
    Object result;
    final NobilityRepository itemRepository;

    public OuterCallContinuation(NobilityRepository itemRepository, Continuation completion){
        super(completion);
        this.itemRepository = itemRepository;
    }

    public final Object invokeSuspend(Object result){
        this.result = result;
        // Setting the top bit of label is the usual coroutine signal that the callee is being
        // resumed with this continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        Object value = this.itemRepository.fetchById(0, this);
        if(value == CoroutineSingletons.COROUTINE_SUSPENDED){
            return value;
        }
        return ResultBox.box_impl(value);
    }
}
