/*
 * Packs several unrelated callbacks into one (Any?) -> Any? object: kind picks the branch, and
 * first, second and third hold the values that branch captured. The secondary constructor builds
 * the pager case. Kinds 5 to 7 and the fallback cast their captures and the argument, then call a
 * sender, a navigator, a view model or a coroutine. Any kind outside 0 to 7, negative bytes
 * included, reaches the fallback branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One function object whose behaviour is selected by [kind]. */
class DispatchingLambda2(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) : (Any?) -> Any? {

    /**
     * The primary constructor gets state before scope, the reverse of this signature, so branch 7
     * finds the PagerState in first and the scope in second.
     */
    constructor(scope: CoroutineScope, state: PagerState, callback: (Any?) -> Any?) : this(state, scope, callback, 7)

    /**
     * Each kind expects fixed types in first, second, third and it; a mismatch throws
     * ClassCastException.
     */
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    override fun invoke(it: Any?) = when (kind) {
        0.toByte() -> throw UnsupportedOperationException("TextFieldSelectionManager_androidKt.i");

        1.toByte() -> throw UnsupportedOperationException("TextFieldSelectionState.k");
        2.toByte() -> throw UnsupportedOperationException("TextFieldSelectionStateKt.a");
        3.toByte() -> throw UnsupportedOperationException("TextFieldSelectionState_androidKt.d");

        4.toByte() -> throw UnsupportedOperationException("Transformations.a");
        // Here first is a UserOperationDialog, giving both the user and the nickname.
        5.toByte() -> (it as MessageSender).send((first as UserOperationDialog).uid, second as String, first.nickname, third as () -> Any?);
        // Navigation case: first is the navigator, second the room manager, third the anchor view
        // model, and it must be a NavEvent.
        6.toByte() -> {
            val arg1 = first as BackStackNavigator;
            val arg2 = second as LiveRoomManager;
            val arg3 = third as AnchorViewModel;
            // Most events push a destination onto the navigator, but ActionBack does nothing,
            // ActionRetry goes home and ActionNavigate sends an exit action to the view model
            // instead.
            when (val action = it as NavEvent) {
                ActionNone -> arg1.navigateTo(ViewStateLoading(0));
                ActionBack -> {}
                ActionRetry -> arg1.navigateHome();
                ActionOpen -> arg1.navigateTo(CoverDialogHostData);
                // The room id is read when the event arrives, not when this object was built, so a
                // room change in between is seen.
                ActionEditName -> arg1.navigateTo(ViewStateText("", arg2.roomInfo.current().roomId));
                ActionRefresh -> arg1.navigateTo(VideoNavKeySerializerA);
                ActionDismiss -> arg1.navigateTo(ViewStateError);
                is ActionSelect -> arg1.navigateTo(MoreNavKey.INSTANCE);
                is ActionTextChange -> arg1.navigateTo(ViewStateTextChanged(action.key, action.text));
                ActionNavigate -> arg3.onUiAction(UiAction.Exit);
                ActionShare -> arg1.navigateTo(ViewStateShare(arg2.roomInfo.current().roomId));
                is ActionValueChange -> arg1.navigateTo(VideoLiveChatData(action.value));
                ActionToggle -> arg1.navigateTo(RankDialogKey.INSTANCE);
                is UserCard -> arg1.navigateToRoute(action.uid);
                ActionClose -> arg1.navigateTo(ViewStateClose);
                ActionCopy -> arg1.navigateTo(DragonLotteryDialogKey.INSTANCE);
                ActionPaste -> arg1.navigateTo(ViewStatePaste);
                ActionCancel -> arg1.navigateTo(VideoImDialogHost);
                ActionDelete -> arg1.navigateTo(ViewStateDelete);
            }
            // The branch yields Unit whatever navigateTo returns.
            Unit
        }

        // Pager case: first is the PagerState, second the scope, third the completion callback,
        // and it is the target page index.
        7.toByte() -> {
            // The same index goes to the scroll effect and, with the callback, to the
            // CompletionHandler, which runs once the launched job finishes.
            val page = it as Int;
            (second as CoroutineScope).launch { ScrollToPageEffect(first as PagerState, page); }.invokeOnCompletion(CompletionHandler(third as (Any?) -> Any?, page, 8));
            Unit
        }

        else -> {
            (first as (Any?) -> Any?).invoke(second as BattleUiAction);
            (third as () -> Any?).invoke();
            // The fallback ignores it, calls first with second as a BattleUiAction, then runs
            // third.
            Unit
        }
    }
}
