/*
 * Wraps a raw value, such as a user id string, a feed item or a gift request, into an action
 * object and passes it to a single-argument callback. The byte kind fixed at construction picks
 * the wrapping used on every invoke, and adaptee is the callback that receives the result. Most
 * kinds cast the argument to String, reject null and return Unit once the callback has run. Kinds
 * 1 and 6 instead map an enum value onto one of two shared singleton actions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke; any value not matched by cases 0 to 15, negative bytes
     * included, falls to the default branch.
     */
    public final byte kind;
    /**
     * Receives the wrapped action, and is called at most once per invoke; the error branches do
     * not call it at all.
     */
    public final Function1 adaptee;
    /** The intent that ActionDispatcher2's kinds 1 and 2 send under this class's name. */
    public static final ActionDispatcher INSTANCE = new ActionDispatcher(null, (byte) 0);

    public ActionDispatcher(Function1 function, byte b) {
        this.kind = b;
        this.adaptee = function;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind selects which action the argument is wrapped into
        switch (this.kind) {
            // Kinds 0, 5, 9, 10 and 15 and the default branch all send an identical UserCard built
            // from the string.
            case 0:
                String str = (String) obj;
                // getClass throws NullPointerException on a null argument before anything is sent
                // to the callback; every branch repeats this guard.
                str.getClass();
                this.adaptee.invoke(new UserCard(str, false, 2, null));
                return Unit.INSTANCE;
            case 1:
                AudioComponentType toggleTarget = (AudioComponentType) obj;
                toggleTarget.getClass();
                // Only RANK and ANNOUNCE are handled. Any other value reports an invalid state and
                // returns null instead of Unit.
                switch (toggleTarget) {
                    case RANK:
                        this.adaptee.invoke(ActionToggle.INSTANCE);
                        break;
                    case ANNOUNCE:
                        this.adaptee.invoke(ActionDismiss.INSTANCE);
                        break;
                    default:
                        Errors.invalidState();
                        return null;
                }
                return Unit.INSTANCE;
            // Kinds 2 and 3 both send a RoomCommandEvent for the same string and differ only in
            // the RoomCommand they carry.
            case 2:
                String str2 = (String) obj;
                str2.getClass();
                this.adaptee.invoke(new RoomCommandEvent(str2, RoomCommand.SET_MASTER));
                return Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                str3.getClass();
                this.adaptee.invoke(new RoomCommandEvent(str3, RoomCommand.KICKOFF));
                return Unit.INSTANCE;
            case 4:
                FeedItem feedItem = (FeedItem) obj;
                feedItem.getClass();
                this.adaptee.invoke(new FeedItemAction(feedItem));
                return Unit.INSTANCE;
            case 5:
                String str4 = (String) obj;
                str4.getClass();
                this.adaptee.invoke(new UserCard(str4, false, 2, null));
                return Unit.INSTANCE;
            case 6:
                ShareKind shareKind = (ShareKind) obj;
                shareKind.getClass();
                // This follows the same pattern as kind 1 but is keyed on ShareKind: Room maps to
                // ActionToggle and DAY_HOUR maps to ActionDismiss. Any other share kind sends
                // nothing and returns null.
                switch (shareKind) {
                    case Room:
                        this.adaptee.invoke(ActionToggle.INSTANCE);
                        break;
                    case DAY_HOUR:
                        this.adaptee.invoke(ActionDismiss.INSTANCE);
                        break;
                    default:
                        Errors.invalidState();
                        return null;
                }
                return Unit.INSTANCE;
            case 7:
                String str5 = (String) obj;
                str5.getClass();
                this.adaptee.invoke(new ActionLabel(str5));
                return Unit.INSTANCE;
            case 8:
                String str6 = (String) obj;
                str6.getClass();
                this.adaptee.invoke(new ActionTextChange(str6, 1.8f));
                return Unit.INSTANCE;
            case 9:
                String str7 = (String) obj;
                str7.getClass();
                this.adaptee.invoke(new UserCard(str7, false, 2, null));
                return Unit.INSTANCE;
            case 10:
                String str8 = (String) obj;
                str8.getClass();
                this.adaptee.invoke(new UserCard(str8, false, 2, null));
                return Unit.INSTANCE;
            case 11:
                String str9 = (String) obj;
                str9.getClass();
                this.adaptee.invoke(new ActionTextChange(str9, 1.8f));
                return Unit.INSTANCE;
            // This is the only branch that takes a GiftSendRequest, which it wraps in an
            // ActionData.
            case 12:
                GiftSendRequest actionPayload = (GiftSendRequest) obj;
                actionPayload.getClass();
                this.adaptee.invoke(new ActionData(actionPayload));
                return Unit.INSTANCE;
            case 13:
                String str10 = (String) obj;
                str10.getClass();
                // Kinds 8, 11 and 14 pass 1.8f with the text, but this kind passes 0.0f as the
                // second value.
                this.adaptee.invoke(new ActionTextChange(str10, 0.0f));
                return Unit.INSTANCE;
            case 14:
                String str11 = (String) obj;
                str11.getClass();
                this.adaptee.invoke(new ActionTextChange(str11, 1.8f));
                return Unit.INSTANCE;
            case 15:
                String str12 = (String) obj;
                str12.getClass();
                this.adaptee.invoke(new UserCard(str12, false, 2, null));
                return Unit.INSTANCE;
            default:
                String str13 = (String) obj;
                str13.getClass();
                this.adaptee.invoke(new UserCard(str13, false, 2, null));
                return Unit.INSTANCE;
        }
    }
}
