package unnamed;

import kotlin.jvm.functions.Function1;

/** The back stack's removeIf test: the same test as ConditionalRemover, under the name these call sites give. */
public final class BackStackPredicate extends ConditionalRemover {
    public BackStackPredicate(Function1 matcher, byte kind) {
        super(matcher, kind);
    }
}
