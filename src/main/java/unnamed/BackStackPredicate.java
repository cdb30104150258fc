package unnamed;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

/** The back stack's removeIf test: the captured Kotlin lambda decides for each entry; kind tells the call sites apart. */
public final class BackStackPredicate implements Predicate {
    public final Function1 matcher;
    public final byte kind;

    public BackStackPredicate(Function1 matcher, byte kind) {
        this.matcher = matcher;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object entry) {
        return ((Boolean) this.matcher.invoke(entry)).booleanValue();
    }
}
