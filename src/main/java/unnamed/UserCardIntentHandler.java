package unnamed;

public final class UserCardIntentHandler extends FunctionReferenceBase implements UnaryFunction {
    public UserCardIntentHandler(Object p0) {
        super(1, p0, UserCardViewModel.class, "onUiIntent", "onUiIntent(Llive/share/dialogs/card/UserCardUiIntent;)V", 0);
    }

    public final void invoke(UserCardUiIntent p0) {
        // The bound receiver must be a UserCardViewModel. Each intent is forwarded to onUiIntent
        // and Unit is returned.
        UserCardViewModel viewModel = (UserCardViewModel) this.receiver;
        viewModel.onUiIntent(p0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((UserCardUiIntent) obj);
        return UnitValue.INSTANCE;
    }
}
