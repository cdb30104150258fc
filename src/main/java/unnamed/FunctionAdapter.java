/*
 * Lets a Kotlin one-argument function be passed where java.util.function.Function is required.
 * apply forwards its argument to delegate, and kind fixes both the type the delegate is cast to
 * and the type of the result.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import androidx.datastore.core.DataStore;

import atom.core.database.UserDatabase;

import java.util.function.Function;

/**
 * Adapts a Function1 to java.util.function.Function, casting the result according to kind.
 */
public final class FunctionAdapter implements Function {
    public final byte kind;
    public final Function1 delegate;

    public FunctionAdapter(Function1 delegate, byte b) {
        this.kind = b;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                ComposeContentBuilder builder = (ComposeContentBuilder) this.delegate;
                // Reading the Companion forces AudienceEngine to be initialized before the
                // delegate runs.
                AudienceEngine.Companion companion = AudienceEngine.Companion;
                return (Unit) builder.invoke(obj);
            }
            case 1: {
                ComposeDispatchLambda lambda = (ComposeDispatchLambda) this.delegate;
                AudienceEngine.Companion companion = AudienceEngine.Companion;
                return (Unit) lambda.invoke(obj);
            }
            case 2: {
                // Kind 2 expects a UserDatabase, and every other kind except 0 and 1 expects a
                // DataStore. A delegate of the wrong class fails with ClassCastException.
                return (UserDatabase) ((TaggedInvoker) this.delegate).invoke(obj);
            }
            default: {
                return (DataStore) ((TaggedInvoker) this.delegate).invoke(obj);
            }
        }
    }
}
