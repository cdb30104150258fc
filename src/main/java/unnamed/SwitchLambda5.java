/*
 * A single Function1 whose invoke branches on a type byte fixed at construction. Each branch reads
 * the two captured objects and the call argument in its own roles. The branches that return do
 * several things: they open a chat from the conversation list, fill lazy lists and grids (profile
 * editor rows, grid sections, a select grid, an error group), and forward user input to an
 * onIntent callback as intent objects. The remaining type codes, including every value above 28 or
 * below 0, throw UnsupportedOperationException. Every branch casts its inputs without checks, so
 * pairing a type with the wrong captures or argument fails with ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.MotionEvent;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation3.runtime.NavBackStack;
import androidx.sqlite.SQLiteConnection;


import java.util.ArrayList;
import java.util.List;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchLambda5 implements Function1 {
    /**
     * Picks the branch that invoke runs. The meaning of first, second and arg depends entirely on
     * this value.
     */
    public final byte type;
    public final Object first;
    public final Object second;

    public SwitchLambda5(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // The one Unit instance, returned by every branch that completes normally.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException("MediaQuery_androidKt.c");
            case 1:
                {
                    MessageDao holder = (MessageDao) first;
                    List list = (List) second;
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // The connection comes from the invocation, not the capture, so the insert
                    // runs on whatever connection the caller passes in.
                    // Room's generated MessageDao_Impl body (kapt generates it here); no built code reaches it.
                    throw new UnsupportedOperationException("MessageDao_Impl.insertAll");
                }
            case 2:
                {
                    NavBackStack backStack = (NavBackStack) first;
                    ConversationsViewModel viewModel = (ConversationsViewModel) second;
                    // The argument is the conversation to open, and first and second are the back
                    // stack and the list's view model.
                    UiConversation conversation = (UiConversation) arg;
                    KeyFilters filter = new KeyFilters((byte) 9);
                    // Removes back-stack entries matching the filter before anything else happens,
                    // so the chat route pushed at the end sits on the trimmed stack.
                    backStack.removeIf(new PredicateAdapter(filter, (byte) 14));
                    String lastMessageId = conversation.lastMsgId;
                    String id = conversation.id;
                    MutableStateFlow conversations = viewModel.conversations;
                    Object expected;
                    ArrayList updated;
                    // Compare-and-set retry loop. Each pass rebuilds the list from the value read
                    // at its start and retries if another writer changed the flow in between, so
                    // concurrent updates are never overwritten.
                    do {
                        expected = conversations.getValue();
                        Iterable items = (ImmutableList) expected;
                        // Presizes the new list to the current list's size, or 10 if the iterable
                        // reports no size.
                        int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                        updated = new ArrayList<>(capacity);
                        for (UiConversation item : (Iterable<UiConversation>) items) {
                            // Only the entry whose id matches the opened conversation is replaced
                            // by a copy. All other entries are added unchanged and in their
                            // original order.
                            if (Intrinsics.areEqual(item.id, id)) {
                                item = UiConversation.copy(item, null, null, null, 0, 0L, null, null, 495);
                            }
                            updated.add(item);
                        }
                    } while (!conversations.compareAndSet(expected, ExtensionsKt.toImmutableList(updated)));
                    // The check reads the argument, not the rebuilt list, so it sees the values
                    // from before the update. A read request goes out only when unreadCount is
                    // positive and lastMsgId is non-empty. For example, 3 unread with an empty
                    // lastMsgId sends nothing.
                    if (conversation.unreadCount > 0 && lastMessageId.length() > 0) {
                        // Assumes the view model's eventSink is a ChatSession. Any other
                        // implementation fails this cast.
                        ChatSession dispatcher = (ChatSession) viewModel.eventSink;
                        dispatcher.sendMessage(new MsgReadRequest("msg.read", id, lastMessageId));
                    }
                    String title = conversation.nickname;
                    // The route carries the conversation id, with the nickname as its title. It is
                    // pushed last, so it becomes the top entry.
                    backStack.add(new ChatRoute(id, title));
                    return unit;
                }
            case 3:
                throw new UnsupportedOperationException("ModalBottomSheetKt.r");
            case 4:
                throw new UnsupportedOperationException("ModalBottomSheetKt.j");
            case 5:
                throw new UnsupportedOperationException("MutableMultiplePermissionsStateKt.b");
            case 6:
                throw new UnsupportedOperationException("MutableMultiplePermissionsStateKt.e");
            case 7:
                throw new UnsupportedOperationException("MutablePermissionStateKt.a");
            case 8:
                throw new UnsupportedOperationException("NavController.c");
            case 9:
                throw new UnsupportedOperationException("NavHostKt.r");
            case 10:
                throw new UnsupportedOperationException("NavHostKt.x");
            case 11:
                {
                    BaseDao dao = (BaseDao) first;
                    List list = (List) second;
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // Room's generated BaseDao_Impl body (kapt generates it here); no built code reaches it.
                    throw new UnsupportedOperationException("BaseDao_Impl.insert");
                }
            case 12:
                {
                    BaseDao dao = (BaseDao) first;
                    ArrayList list = (ArrayList) second;
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // Uses the batch adapter with an ArrayList capture, unlike the Iterable insert
                    // in the previous branch.
                    // Room's generated BaseDao_Impl body (kapt generates it here); no built code reaches it.
                    throw new UnsupportedOperationException("BaseDao_Impl.insertAll");
                }
            case 13:
                throw new UnsupportedOperationException("Operations.a");
            case 14:
                throw new UnsupportedOperationException("Operations.a");
            case 15:
                throw new UnsupportedOperationException("PagingDataAdapter.a");
            case 16:
                throw new UnsupportedOperationException("PaneScaffoldKt.a");
            case 17:
                {
                    ProfileInfo profile = (ProfileInfo) first;
                    Function1 onIntent = (Function1) second;
                    // Adds nine list items in a fixed order. Each item uses its ProfileEditItem
                    // constant as both key and content type, so the keys stay unique and stable
                    // across recompositions.
                    LazyListScope scope = (LazyListScope) arg;
                    ProfileEditItem hint = ProfileEditItem.HINT;
                    // Title and hint rows reuse shared static content. The editor rows instead
                    // capture the current profile value together with onIntent.
                    scope.item(hint, hint, ProfileEditComposables.hintContent);
                    String avatarUrl = profile.avatarUrl;
                    ProfileEditItem avatar = ProfileEditItem.AVATAR;
                    scope.item(avatar, avatar,
                            (Function3) ComposableLambdaKt.composableLambdaInstance(-1379772507, true, new TextItemContent((byte) 1, onIntent, avatarUrl)));
                    ProfileEditItem genderTitle = ProfileEditItem.GENDER_TITLE;
                    scope.item(genderTitle, genderTitle, ProfileEditComposables.genderTitleContent);
                    Gender gender = profile.gender;
                    ProfileEditItem genderSelector = ProfileEditItem.GENDER_SELECTOR;
                    scope.item(genderSelector, genderSelector,
                            (Function3) ComposableLambdaKt.composableLambdaInstance(1835773647, true, new SelectorItemContent(gender, onIntent, (byte) 19)));
                    ProfileEditItem birthdayTitle = ProfileEditItem.BIRTHDAY_TITLE;
                    scope.item(birthdayTitle, birthdayTitle, ProfileEditComposables.birthdayTitleContent);
                    String birthday = profile.birthday;
                    ProfileEditItem birthdaySelector = ProfileEditItem.BIRTHDAY_SELECTOR;
                    scope.item(birthdaySelector, birthdaySelector,
                            (Function3) ComposableLambdaKt.composableLambdaInstance(-35351557, true, new TextItemContent(onIntent, birthday)));
                    ProfileEditItem nicknameTitle = ProfileEditItem.NICKNAME_TITLE;
                    scope.item(nicknameTitle, nicknameTitle, ProfileEditComposables.nicknameTitleContent);
                    NicknameInput nickname = profile.nickname;
                    ProfileEditItem nicknameEditor = ProfileEditItem.NICKNAME_EDITOR;
                    scope.item(nicknameEditor, nicknameEditor,
                            (Function3) ComposableLambdaKt.composableLambdaInstance(534060718, true, new EditorItemContent(nickname, onIntent, (byte) 2)));
                    ProfileEditItem completeButton = ProfileEditItem.COMPLETE_BTN;
                    scope.item(completeButton, completeButton,
                            (Function3) ComposableLambdaKt.composableLambdaInstance(-1020210833, true, new ButtonItemContent(onIntent, (byte) 21)));
                    return unit;
                }
            case 18:
                throw new UnsupportedOperationException("PointerInteropFilter$pointerInputFilter$1.b");
            case 19:
                {
                    Function1 onIntent = (Function1) first;
                    MappedItem item = (MappedItem) second;
                    // Unboxes the argument as an Integer, so a null or non-Integer argument fails
                    // here.
                    int intValue = (Integer) arg;
                    int itemId = item.getId();
                    // Sends the item's id and the new value together in one ItemValueChanged
                    // intent.
                    onIntent.invoke(new ItemValueChanged(itemId, intValue));
                    return unit;
                }
            case 20:
                {
                    GridSection section = (GridSection) first;
                    Function1 onIntent = (Function1) second;
                    LazyGridScope scope = (LazyGridScope) arg;
                    // The count, key lookup, content type and content all read this same list, so
                    // they index one consistent list.
                    List items = section.items;
                    SectionKeySelector keySelector = new SectionKeySelector((byte) 2);
                    // The null argument is the span, so every cell takes the grid's default span.
                    scope.items(items.size(), new ItemIndexKey(keySelector, items), null, new SectionItemContentType(items),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-1942245546, true, new SectionItemContent(items, onIntent)));
                    return unit;
                }
            case 21:
                {
                    Function1 onIntent = (Function1) first;
                    HapticFeedback feedback = (HapticFeedback) second;
                    // Index 0 maps to BATTLE, and every other value, negatives included, maps to
                    // LINK.
                    InteractionMode mode = ((Integer) arg).intValue() == 0 ? InteractionMode.BATTLE : InteractionMode.LINK;
                    onIntent.invoke(new InteractionModeSelected(mode));
                    // The haptic long-press fires only after the intent has been dispatched.
                    HapticFeedbacks.performLongPress(feedback);
                    return unit;
                }
            case 22:
                throw new UnsupportedOperationException("PreviewAnimationClock.a");
            case 23:
                {
                    List list = (ImmutableList) first;
                    MutableState state = (MutableState) second;
                    LazyGridScope scope = (LazyGridScope) arg;
                    GridKeySelector keySelector = new GridKeySelector((byte) 0);
                    GridContentTypeSelector contentTypeSelector = GridContentTypeSelector.INSTANCE;
                    // Keys and content types are taken from list by index. The content lambda also
                    // receives the MutableState so each cell can read or change the shared
                    // selection.
                    scope.items(list.size(), new ItemIndexKey(keySelector, list), null, new ListIndexMapper(contentTypeSelector, list),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new SelectGridItemContent(list, state)));
                    return unit;
                }
            case 24:
                {
                    LengthLimitHolder holder = (LengthLimitHolder) first;
                    Function1 onIntent = (Function1) second;
                    // An equal length is allowed. For example, with maxLength 10 a 10-character
                    // text is sent and an 11-character one is not.
                    String text = (String) arg;
                    // Text longer than the allowed length is ignored
                    if (text.length() <= ((LengthLimit) holder.limit).maxLength) {
                        onIntent.invoke(new TextChanged(text));
                    }
                    return unit;
                }
            case 25:
                {
                    Function1 onIntent = (Function1) first;
                    UserInRankState state = (UserInRankState) second;
                    // The argument is unused. The state must be a LoadedUserInRankState, otherwise
                    // the cast throws before any intent is sent.
                    onIntent.invoke(new RankUser(((LoadedUserInRankState) state).getInfo().getUid()));
                    return unit;
                }
            case 26:
                {
                    ErrorItem errorItem = (ErrorItem) first;
                    Function1 onIntent = (Function1) second;
                    LazyListScope scope = (LazyListScope) arg;
                    // Casts the captured item to ErrorItemGroup and renders its inner list.
                    List items = ((ErrorItemGroup) errorItem).items;
                    ListContentTypeSelector contentTypeSelector = ListContentTypeSelector.INSTANCE;
                    // The null argument is the key, so these items have no explicit keys and are
                    // identified by position.
                    scope.items(items.size(), null, new ListIndexMapper(contentTypeSelector, items),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemContent(items, onIntent)));
                    return unit;
                }
            case 27:
                throw new UnsupportedOperationException("Recomposer.f");
            case 28:
                throw new UnsupportedOperationException("RememberViewModelStoreOwnerKt.a");
            default:
                throw new UnsupportedOperationException("RememberViewModelStoreProviderKt.a");
        }
    }
}
