package unnamed;

/**
 * Zero-argument function reference bound to a VideoPublishViewModel. Invoking it calls
 * dismissSuccessSheetAndExit and returns Unit.
 */
public final class DismissSuccessSheetFunction extends FunctionReferenceBase implements ComposeNodeFactory {
    public DismissSuccessSheetFunction(Object obj) {
        super(0, obj, VideoPublishViewModel.class, "dismissSuccessSheetAndExit", "dismissSuccessSheetAndExit()V", 0);
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        ((VideoPublishViewModel) this.receiver).dismissSuccessSheetAndExit();
    }
}
