/*
 * Holds suspension state for AccountRepository.fetchAndStoreAccount: four value slots, a label and
 * the last result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchAndStoreAccountContinuation extends ContinuationImpl {
    Object value0;
    Object value1;
    Object value2;
    Object value3;
    final AccountRepository this$0;
    int label;
    Object result;

    public FetchAndStoreAccountContinuation(AccountRepository accountRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = accountRepository;
    }

    /**
     * On resume, stores the result, sets the sign bit of label and calls fetchAndStoreAccount
     * again with null arguments and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAndStoreAccount(null, null, this);
    }
}
