/*
 * Runs a navigation action, chosen at construction by the byte type, against a NavBackStack and
 * takes no arguments. Type 4 pushes the SellItemEntry singleton. The other types prune the stack,
 * each pairing a mapper or dispatcher code with a predicate code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation3.runtime.NavBackStack;

/**
 * An Function0 wrapper that invokes navigation stack actions.
 */
public final class StackActionInvoker implements Function0 {
    public final byte type;

    public final NavBackStack backStack;

    /**
     * The back stack is held by reference, so each invocation acts on its current contents.
     */
    public StackActionInvoker(NavBackStack backStack, byte type) {
        this.type = type;
        this.backStack = backStack;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch except 4 removes the entries matched by a predicate built from its byte
        // codes. If nothing matches, removeIf leaves the stack unchanged. All branches return
        // Unit.INSTANCE.
        switch ((int)this.type) {
            // Only type 0 uses ValueMapper with ByteSelectorPredicate. Types 1, 2, 3 and 5 and the
            // default use LambdaDispatcher6 with ConditionalRemover. In every branch the predicate
            // code is the first code plus 2, for example 24 and 26.
            case 0: {
                ValueMapper mapper = new ValueMapper((byte) 5);
                this.backStack.removeIf(new ByteSelectorPredicate(mapper, (byte) 7));
                return unit;
            }
            case 1: {
                LambdaDispatcher6 dispatcher = new LambdaDispatcher6((byte) 24);
                this.backStack.removeIf(new ConditionalRemover(dispatcher, (byte) 26));
                return unit;
            }
            case 2: {
                LambdaDispatcher6 dispatcher = new LambdaDispatcher6((byte) 21);
                this.backStack.removeIf(new ConditionalRemover(dispatcher, (byte) 23));
                return unit;
            }
            case 3: {
                LambdaDispatcher6 dispatcher = new LambdaDispatcher6((byte) 20);
                this.backStack.removeIf(new ConditionalRemover(dispatcher, (byte) 22));
                return unit;
            }
            case 4: {
                // add appends the same singleton on each call, so repeated invocations push it
                // again each time.
                this.backStack.add(SellItemEntry.INSTANCE);
                return unit;
            }
            case 5: {
                LambdaDispatcher6 dispatcher = new LambdaDispatcher6((byte) 23);
                this.backStack.removeIf(new ConditionalRemover(dispatcher, (byte) 25));
                return unit;
            }
            // Type 6, any larger value and any negative value all go here.
            default: {
                LambdaDispatcher6 dispatcher = new LambdaDispatcher6((byte) 18);
                this.backStack.removeIf(new ConditionalRemover(dispatcher, (byte) 20));
                return unit;
            }
        }
    }
}
