/*
 * Bound function reference that forwards each IntentHolder it receives to the onUiIntent method of
 * the IntentHandler3 receiver given at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnUiIntentReference2 extends FunctionReferenceImpl implements Function1 {
    public OnUiIntentReference2(Object receiver) {
        super(1, receiver, IntentHandler3.class, "onUiIntent", "onUiIntent(Llive/plugin/gallery/GalleryUiIntent;)V", 0);
    }

    public final void invoke(IntentHolder p0) {
        // A null intent throws NullPointerException here, before the receiver is reached.
        p0.getClass();
        ((IntentHandler3) this.receiver).onUiIntent(p0);
    }

    @Override
    public Object invoke(Object p0) {
        invoke((IntentHolder) p0);
        return Unit.INSTANCE;
    }
}
