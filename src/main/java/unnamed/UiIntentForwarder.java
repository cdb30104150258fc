/*
 * Function reference bound to EditViewModel.onUiIntent. invoke routes the AnnounceContent intent
 * by kind: a submit launches EditLaunchBlock through LaunchUtil.launchSafe, and the two update
 * intents write their value into announceInput or textInput. OtherAnnounce goes to
 * DurationConverter.unsupported, and any unmatched intent goes to Logger2.noMatch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UiIntentForwarder extends FunctionReferenceImpl implements Function1 {
    public UiIntentForwarder(Object obj) {
        // Arity 1 and the bound receiver let invoke read this.receiver back as the EditViewModel.
        super(1, obj, EditViewModel.class, "onUiIntent", "onUiIntent(Lx/feature/fanclub/screen/edit/EditUiIntent;)V", 0);
    }

    public final void invoke(AnnounceContent announceContent) {
        announceContent.getClass();
        EditViewModel viewModel = (EditViewModel) this.receiver;
        viewModel.getClass();
        if (announceContent.equals(SubmitAnnounce.INSTANCE)) {
            LaunchUtil.launchSafe(viewModel, new EditLaunchBlock(viewModel, null));
        } else if (announceContent instanceof UpdateAnnounce) {
            viewModel.announceInput.update(((UpdateAnnounce) announceContent).value);
        } else if (announceContent instanceof UpdateText) {
            viewModel.textInput.update(((UpdateText) announceContent).value);
        } else if (announceContent.equals(OtherAnnounce.INSTANCE)) {
            DurationConverter.unsupported();
        } else {
            Logger2.noMatch();
        }
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((AnnounceContent) obj);
        // Every branch produces Unit.INSTANCE as the function result.
        return Unit.INSTANCE;
    }
}
