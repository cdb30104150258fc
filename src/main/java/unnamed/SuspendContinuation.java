/*
 * Saved state for one suspended call of Database.runQuery. That method is static, so resuming
 * passes the owning Database in explicitly along with this frame and its two saved locals.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl
{
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final Database this$0;
    
    public SuspendContinuation(final Database database, final Continuation continuation) {
        super(continuation);
        this.this$0 = database;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Database.runQuery(this.this$0, null, this);
    }
}
