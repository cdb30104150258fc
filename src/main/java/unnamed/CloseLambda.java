/*
 * A one-argument function object bound to a view model, usable wherever Kotlin expects a function
 * of one parameter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Hands each of the page's intents to the bound RadioAnchorViewModel (onPageIntent).
 */
public final class CloseLambda extends FunctionReferenceImpl implements Function1 {
    public CloseLambda(Object obj) {
        super(1, obj, RadioAnchorViewModel.class, "onPageIntent", "onPageIntent(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        // The stored receiver is cast back; a receiver of another type fails here with
        // ClassCastException.
        RadioAnchorRootPartsKt.onPageIntent((RadioAnchorViewModel) this.receiver, value);
        return Unit.INSTANCE;
    }
}
