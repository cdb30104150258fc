package unnamed;

public final class OnUiIntentReference extends FunctionReferenceBase implements UnaryFunction {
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
        // The target returns void, so the generic form returns UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
