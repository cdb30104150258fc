package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnUiIntentReference extends FunctionReferenceImpl implements Function1 {
    public OnUiIntentReference(Object obj) {
        // Bound one-argument reference to IntentHandler3.onUiIntent on obj.
        super(1, obj, IntentHandler3.class, "onUiIntent", "onUiIntent(Llive/plugin/gallery/GalleryUiIntent;)V", 0);
    }

    public final void invoke(GalleryUiIntent intent) {
        ((IntentHandler3) this.receiver).onUiIntent(intent);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((GalleryUiIntent) obj);
        // The target returns void, so the generic form returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
