/*
 * Turns UI events into navigation by pushing keys onto a shared NavBackStack, removing matching
 * entries from it, or dispatching actions through DurationConverter. The mode byte chooses among
 * three handlers: chat menu events, user events for the audio screens, and user events for the
 * radio screens. When a key needs the current user or conversation, it is read from
 * AppDependencies at the moment the event arrives. Each handled event returns Unit; an event type
 * no branch expects goes to Errors.noWhenBranchMatched, and then null is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavBackStack;

public final class NavEventHandler implements Function1 {
    /**
     * 0 handles ChatMenuEvent; 1 and every other value handle UserIdentity2 events, with 1
     * building the audio keys and the rest building the radio keys.
     */
    public final byte mode;
    public final NavBackStack backStack;
    public final AppDependencies context;

    public NavEventHandler(NavBackStack navBackStack, AppDependencies svipInfoContent, byte b) {
        this.mode = b;
        this.backStack = navBackStack;
        this.context = svipInfoContent;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.mode;
        final NavBackStack navBackStack = this.backStack;
        AppDependencies context = this.context;
        switch (b) {
            case 0:
                ChatMenuEvent menuEvent = (ChatMenuEvent) obj;
                menuEvent.getClass();
                final NavSceneLambda listener = new NavSceneLambda((byte) 0);
                // The removal runs before the event is matched, so it applies even when no key
                // ends up being pushed.
                navBackStack.removeIf(new BackStackPredicate(listener, (byte) 10));
                if (menuEvent.equals(SettingsClicked.INSTANCE)) {
                    navBackStack.add(SettingsKey.INSTANCE);
                } else if (menuEvent.equals(ChatRecordsClicked.INSTANCE)) {
                    // Reads the log id of the current conversation at click time, so context must
                    // hold a conversation by then.
                    navBackStack.add(new ChatRecordsNavKey(context.getConversation().get().getLogId()));
                } else if (menuEvent.equals(ChatListClicked.INSTANCE)) {
                    navBackStack.add(ChatListAction2.INSTANCE);
                } else if (menuEvent.equals(ConversationClicked.INSTANCE)) {
                    // This event is dispatched as an action instead of being pushed onto the back
                    // stack.
                    DurationConverter.dispatch(new ConversationOpenAction(context.getAccount().get().getUserId(), context.getAccount().get().getNickname()));
                } else if (menuEvent.equals(ContactsClicked.INSTANCE)) {
                    navBackStack.add(AudienceNavKey.Share.INSTANCE);
                } else if (menuEvent.equals(ProfileClicked.INSTANCE)) {
                    String userId = context.getAccount().get().getUserId();
                    navBackStack.add(new UserProfileKey(userId));
                } else {
                    Errors.noWhenBranchMatched();
                    return null;
                }
                return unit;
            case 1:
                UserIdentity2 UserIdentity2 = (UserIdentity2) obj;
                UserIdentity2.getClass();
                // RefreshEvent, UserProfileEvent and UserIdEvent push nothing, yet they still
                // reach the removal below.
                if (!UserIdentity2.equals(RefreshEvent.INSTANCE)) {
                    if (UserIdentity2 instanceof RelationEvent) {
                        RelationEvent relationEvent = (RelationEvent) UserIdentity2;
                        navBackStack.add(new FamousKeyData(relationEvent.userId, relationEvent.nickname));
                    } else if (UserIdentity2 instanceof GiftGalleryKey) {
                        GiftGalleryKey giftGalleryKey = (GiftGalleryKey) UserIdentity2;
                        navBackStack.add(new AudioGalleryDialogData(giftGalleryKey.nickname, giftGalleryKey.uid));
                    } else if (UserIdentity2 instanceof UserInfoEvent) {
                        UserInfoEvent userInfoEvent = (UserInfoEvent) UserIdentity2;
                        String userId2 = userInfoEvent.userId;
                        String source = context.getAccount().get().getUserId();
                        // The last argument is the id of the signed-in account, next to the id of
                        // the user being shown.
                        navBackStack.add(new AudioUserCardKey(userId2, userInfoEvent.avatar, userInfoEvent.nickname, source));
                    } else if (UserIdentity2 instanceof LevelEvent) {
                        navBackStack.add(new AudioLiveChatData(((LevelEvent) UserIdentity2).userId));
                    } else if (!(UserIdentity2 instanceof UserProfileEvent) && !(UserIdentity2 instanceof UserIdEvent)) {
                        if (UserIdentity2 instanceof UserInfo5) {
                            // Opens the profile by dispatching it, not by pushing it onto the
                            // stack.
                            DurationConverter.dispatch(new UserProfileKey(((UserInfo5) UserIdentity2).uid));
                        } else if (UserIdentity2 instanceof NobilityEvent) {
                            NobilityEvent nobilityEvent = (NobilityEvent) UserIdentity2;
                            navBackStack.add(new ImDialogItem(nobilityEvent.userId, nobilityEvent.nickname));
                        } else {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                    }
                }
                // Runs after any push in this mode, so its predicate sees a stack that may already
                // hold the new key.
                final PredicateActionFunction action = new PredicateActionFunction((byte) 0);
                navBackStack.removeIf(new ConditionalRemover(action, (byte) 1));
                return unit;
            default:
                UserIdentity2 UserIdentity22 = (UserIdentity2) obj;
                UserIdentity22.getClass();
                // Unlike mode 1, each branch here makes its own removal, and the order differs:
                // Relation and Gift remove before pushing, Level pushes first and then removes,
                // and UserInfo5 dispatches and then removes.
                if (UserIdentity22.equals(RefreshEvent.INSTANCE)) {
                    // A RefreshEvent only trims the stack and pushes nothing.
                    final LambdaDispatcher6 listener2 = new LambdaDispatcher6((byte) 27);
                    navBackStack.removeIf(new ConditionalRemover(listener2, (byte) 29));
                } else if (UserIdentity22 instanceof RelationEvent) {
                    final LambdaDispatcher6 listener3 = new LambdaDispatcher6((byte) 28);
                    navBackStack.removeIf(new ByteSelectorPredicate(listener3, (byte) 0));
                    RelationEvent relationEvent2 = (RelationEvent) UserIdentity22;
                    navBackStack.add(new RadioFamousKeyData(relationEvent2.userId, relationEvent2.nickname));
                } else if (UserIdentity22 instanceof GiftGalleryKey) {
                    final LambdaDispatcher6 listener4 = new LambdaDispatcher6((byte) 29);
                    navBackStack.removeIf(new ByteSelectorPredicate(listener4, (byte) 1));
                    GiftGalleryKey giftGalleryKey2 = (GiftGalleryKey) UserIdentity22;
                    navBackStack.add(new GalleryDialogData(giftGalleryKey2.nickname, giftGalleryKey2.uid));
                } else if (UserIdentity22 instanceof UserInfoEvent) {
                    UserInfoEvent userInfoEvent2 = (UserInfoEvent) UserIdentity22;
                    String userId3 = userInfoEvent2.userId;
                    String source2 = context.getAccount().get().getUserId();
                    // UserInfoEvent and NobilityEvent push their radio keys without removing
                    // anything first.
                    navBackStack.add(new RadioUserCardKey(userId3, userInfoEvent2.avatar, userInfoEvent2.nickname, source2));
                } else if (UserIdentity22 instanceof LevelEvent) {
                    navBackStack.add(new SendLiveChat(((LevelEvent) UserIdentity22).userId));
                    final ValueMapper listener5 = new ValueMapper((byte) 0);
                    navBackStack.removeIf(new ByteSelectorPredicate(listener5, (byte) 2));
                } else if (!(UserIdentity22 instanceof UserProfileEvent) && !(UserIdentity22 instanceof UserIdEvent)) {
                    if (UserIdentity22 instanceof UserInfo5) {
                        DurationConverter.dispatch(new UserProfileKey(((UserInfo5) UserIdentity22).uid));
                        final ValueMapper listener6 = new ValueMapper((byte) 1);
                        navBackStack.removeIf(new ByteSelectorPredicate(listener6, (byte) 3));
                    } else if (UserIdentity22 instanceof NobilityEvent) {
                        NobilityEvent nobilityEvent2 = (NobilityEvent) UserIdentity22;
                        navBackStack.add(new RadioImDialogItem(nobilityEvent2.userId, nobilityEvent2.nickname));
                    } else {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                }
                return unit;
        }
    }
}
