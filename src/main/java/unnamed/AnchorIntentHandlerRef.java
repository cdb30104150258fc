/*
 * Bound function reference that sends each AnchorUiIntent to a RadioAnchorViewModel. The generic
 * invoke casts its argument and returns Unit. The typed invoke picks a coroutine by the kind of
 * intent and starts it through BaseViewModel2.launchSafe.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnchorIntentHandlerRef extends FunctionReferenceImpl implements Function1 {
    public AnchorIntentHandlerRef(Object obj) {
        super(1, obj, RadioAnchorViewModel.class, "onUiIntent", "onUiIntent(Llive/group/radio/home/intents/AnchorUiIntent;)V", 0);
    }

    public final void invoke(AnchorUiIntent intent) {  // p1: Llive/group/radio/home/intents/AnchorUiIntent;
        // getClass() works as a null check here, so a null intent throws NullPointerException
        // before any dispatch.
        intent.getClass();
        RadioAnchorViewModel viewModel = (RadioAnchorViewModel)this.receiver;
        viewModel.getClass();
        // Load and Refresh are singletons matched with equals; announcement and background updates
        // are classes, so the intent instance is passed into their coroutine.
        if(intent.equals(LoadAction.INSTANCE)) {
            BaseViewModel2.launchSafe(viewModel, new LoadCoroutine(viewModel, null));
        }
        else if(intent.equals(RefreshAction.INSTANCE)) {
            BaseViewModel2.launchSafe(viewModel, new RefreshCoroutine(viewModel, null));
        }
        else if(intent instanceof UpdateAnnouncementAction) {
            BaseViewModel2.launchSafe(viewModel, new AnnouncementCoroutine(viewModel, intent, null));
        }
        else if(intent instanceof UpdateBackgroundAction) {
            BaseViewModel2.launchSafe(viewModel, new SetBackgroundCoroutine(viewModel, intent, null));
        }
        else {
            // Any other AnchorUiIntent subtype ends here instead of being silently ignored.
            Errors.throwNoWhenBranchMatched();
        }
    }

    @Override
    public Object invoke(Object value) {
        this.invoke(((AnchorUiIntent)value));
        return Unit.INSTANCE;
    }
}
