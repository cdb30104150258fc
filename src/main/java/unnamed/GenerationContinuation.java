/*
 * Holds the suspended state of FanClubDetailViewModel.load: one int slot, one object slot, a label
 * and the last resumed value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenerationContinuation extends ContinuationImpl {
    int savedInt0;
    Object savedObject0;
    int label;
    Object result;
    final FanClubDetailViewModel owner;

    public GenerationContinuation(FanClubDetailViewModel fanClubDetailViewModel, Continuation continuation) {
        super(continuation);
        this.owner = fanClubDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed with the sign bit before load is re-entered with this frame
        // as its continuation.
        this.label |= 0x80000000;
        return this.owner.load(null, this);
    }
}
