/*
 * Bound function reference to UserInfoViewModel.onUiAction that handles one UI action for the view
 * model. The action is compared against singleton actions in turn, and most are turned into an
 * object for ToastPresenter.present, built from the view model's userId and the current user
 * snapshot. LoadAction launches a flow collection, and a ShowAction updates the user state. Any
 * other action type reaches Errors.unhandled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class UserInfoActionHandler extends FunctionReferenceImpl implements Function1 {
    public UserInfoActionHandler(Object obj) {
        // Arity 1, with obj kept as the receiver that invoke reads back as this.receiver.
        super(1, obj, UserInfoViewModel.class, "onUiAction", "onUiAction(Lx/feature/user/screen/info/UserInfoUiAction;)V", 0);
    }

    public final void invoke(ShowItem p0) {
        // Throws NullPointerException for a null action.
        p0.getClass();
        UserInfoViewModel userInfoViewModel = (UserInfoViewModel) this.receiver;
        StateFlow stateFlow = userInfoViewModel.userState;
        String str = userInfoViewModel.userId;
        if (p0.equals(EditInfoAction.INSTANCE)) {
            ToastPresenter.present(EditUserInfoRoute.INSTANCE);
            return;
        }
        if (p0.equals(UserFanClubAction.INSTANCE)) {
            ToastPresenter.present(new FanClubRouteArgs(str));
            return;
        }
        if (p0.equals(UserProfileAction.INSTANCE)) {
            ToastPresenter.present(new ProfileRoute(str, ((UserItem) stateFlow.getValue()).userName));
            return;
        }
        if (p0.equals(ReportAction.INSTANCE)) {
            ToastPresenter.present(new ReportRoute(str, ""));
            return;
        }
        if (p0.equals(BackAction.INSTANCE)) {
            ToastPresenter.dismiss();
            return;
        }
        if (p0.equals(UserChatAction.INSTANCE)) {
            ToastPresenter.present(new ConversationOpenAction(str, ((UserItem) stateFlow.getValue()).userName));
            return;
        }
        if (p0.equals(NoOpAction.INSTANCE)) {
            return;
        }
        if (p0.equals(NameClickAction.INSTANCE)) {
            // Uses the remark when useRemark is set, otherwise the nickname; if the chosen text is
            // empty, nothing is presented.
            String value = ((UserItem) stateFlow.getValue()).useRemark ? ((UserItem) stateFlow.getValue()).names.remark : ((UserItem) stateFlow.getValue()).names.nickname;
            if (value.length() > 0) {
                ToastPresenter.present(new UiMessage(value, true, str, null));
                return;
            }
            return;
        }
        if (p0.equals(IgnoredAction.INSTANCE)) {
            return;
        }
        if (p0.equals(LoadAction.INSTANCE)) {
            BaseViewModel2.launchSafe(userInfoViewModel, new FlowCollectAction(userInfoViewModel, null));
            return;
        }
        if (p0.equals(MessagesAction.INSTANCE)) {
            ToastPresenter.present(new MessagesEntryScope(str, ((UserItem) stateFlow.getValue()).userName));
            return;
        }
        if (p0 instanceof ShowAction) {
            MutableStateFlow mutableStateFlow = userInfoViewModel.mutableUserState;
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, ((UserItem) value).withEnabled(((ShowAction) p0).enabled)));
            return;
        }
        Errors.unhandled();
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts to ShowItem, so any other argument throws ClassCastException,
        // and it always returns Unit.
        invoke((ShowItem) obj);
        return Unit.INSTANCE;
    }
}
