/*
 * Turns a stored action code into one event object and hands it to a callback when invoked with no
 * arguments, so one class can serve as many different click handlers. Each instance captures a
 * callback, a UserCardState and a byte code at construction. When invoke runs, it reads the user,
 * the current user and the isOpen flag from that state and builds the matching event. The
 * dispatcher keeps no state of its own and writes nothing back to the state it reads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher4 implements Function0 {
    /**
     * Picks the branch in invoke. It is widened to int there, so a negative byte falls to the
     * default branch, as does any value above 11.
     */
    public final byte action;
    public final Function1 callback;
    /**
     * Its fields are read when invoke runs, not when the dispatcher is built.
     */
    public final UserCardState state;

    public ActionDispatcher4(Function1 callback, UserCardState userCardState, byte b) {
        this.action = b;
        this.callback = callback;
        this.state = userCardState;
    }

    // Sends the event that belongs to the action code to the callback.
    @Override
    public final Object invoke() {
        int i = this.action;
        OpenEvent openEvent = OpenEvent.INSTANCE;
        CloseEvent closeEvent = CloseEvent.INSTANCE;
        Unit unit = Unit.INSTANCE;
        UserCardState userCardState = this.state;
        Function1 callback = this.callback;
        // Codes 5 and 8 both toggle: they send OpenEvent when isOpen is false and CloseEvent when
        // it is true. Neither branch changes isOpen itself.
        switch (i) {
            case 0:
                callback.invoke(new UserIdEvent(userCardState.user.id));
                break;
            case 1:
                callback.invoke(new UserInfoEvent(userCardState.user.id, userCardState.user.name, userCardState.user.avatar));
                break;
            case 2:
                callback.invoke(new UserProfileEvent(userCardState.user.id, userCardState.user.name));
                break;
            case 3:
                callback.invoke(new GiftGalleryKey(userCardState.user.name, userCardState.user.id));
                break;
            case 4:
                callback.invoke(new RelationEvent(userCardState.user.id, userCardState.currentUser.id));
                break;
            case 5:
                if (!userCardState.isOpen) {
                    callback.invoke(openEvent);
                    break;
                } else {
                    callback.invoke(closeEvent);
                    break;
                }
            case 6:
                callback.invoke(new LevelEvent(userCardState.user.name));
                break;
            case 7:
                callback.invoke(new NobilityEvent(userCardState.user.id, userCardState.user.name));
                break;
            case 8:
                if (!userCardState.isOpen) {
                    callback.invoke(openEvent);
                    break;
                } else {
                    callback.invoke(closeEvent);
                    break;
                }
            case 9:
                callback.invoke(new LevelEvent(userCardState.user.name));
                break;
            case 10:
                callback.invoke(new UserInfo5(userCardState.user.id));
                break;
            case 11:
                callback.invoke(new UserProfileEvent(userCardState.user.id, userCardState.user.name));
                break;
            default:
                callback.invoke(new UserInfoEvent(userCardState.user.id, userCardState.user.name, userCardState.user.avatar));
                break;
        }
        // Unit is returned to meet the Function0 contract, and the callback's own result is
        // dropped.
        return unit;
    }

    /**
     * Sets the same three fields as the first constructor, with the state and callback arguments
     * taken in the other order.
     */
    public ActionDispatcher4(UserCardState userCardState, Function1 callback, byte b) {
        this.action = b;
        this.state = userCardState;
        this.callback = callback;
    }
}
