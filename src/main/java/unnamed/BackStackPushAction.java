/*
 * Navigation callback that edits a shared NavBackStack. As a two-argument function it takes a
 * String id and a Float, removes the entries selected by a predicate, and then pushes a details
 * entry built from that id and number. The byte type picks both the predicate and the entry class.
 * As a one-argument function it just pushes the key it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation3.runtime.NavBackStack;
import androidx.navigation3.runtime.NavKey;

public final class BackStackPushAction implements Function2, Function1 {
    public final byte type;

    public final NavBackStack backStack;

    public BackStackPushAction(NavBackStack backStack, byte type) {
        this.type = type;
        this.backStack = backStack;
    }

    @Override
    public Object invoke(Object id, Object version) {
        Unit noReply = Unit.INSTANCE;
        String id2 = (String) id;
        // The Float is unboxed to a primitive float, so a null second argument throws
        // NullPointerException.
        float version2 = (Float) version;
        // In every branch the removal runs before the add, so the new entry ends up last on the
        // stack after any matched entries are gone.
        switch ((int)this.type) {
            case 0: {
                // A null id fails here, before the stack is changed.
                id2.getClass();
                EntryMatcher matcher = new EntryMatcher((byte) 3);
                this.backStack.removeIf(new BackStackPredicate(matcher, (byte) 13));
                this.backStack.add(new ModelDetailsEntry(id2, version2));
                return noReply;
            }
            case 1: {
                id2.getClass();
                EntryMatcher matcher = new EntryMatcher((byte) 18);
                this.backStack.removeIf(new BackStackPredicate(matcher, (byte) 22));
                this.backStack.add(new ItemDetailsEntry(id2, version2));
                return noReply;
            }
            // Any type other than 0 or 1, including negative bytes, takes this branch.
            default: {
                id2.getClass();
                LambdaDispatcher6 dispatcher = new LambdaDispatcher6((byte) 26);
                this.backStack.removeIf(new ConditionalRemover(dispatcher, (byte) 28));
                this.backStack.add(new ResultDetailsEntry(id2, version2));
                return noReply;
            }
        }
    }

    /** The audience root's handlers (NavRootContent's variant 0 takes this class as a one-argument handler): the key handed is pushed. */
    @Override
    public Object invoke(Object key) {
        this.backStack.add((NavKey) key);
        return Unit.INSTANCE;
    }
}
