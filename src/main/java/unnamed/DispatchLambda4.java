/*
 * One-argument function whose behaviour is chosen by a kind byte fixed at construction, with the
 * captured target supplying the context each kind needs. The working kinds do the following:
 * forward text to a list view model, format a chat message's text, draw a horn message's style,
 * read a font-size preference, match users by uid, look up an index, build a content query, read
 * every nobility row, and apply stored property values to a receiver. The target and the argument
 * must have the runtime types the chosen kind casts to, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import atom.core.database.UserDatabase;



import java.util.ArrayList;
import java.util.List;


public final class DispatchLambda4 implements Function1 {
    /**
     * Selects the branch in invoke; any value without its own case reaches the default branch.
     */
    public final byte kind;
    /**
     * Captured context, cast to a type that depends on kind; kind 23 never reads it.
     */
    public final Object target;

    public DispatchLambda4(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("IndicatorLineNode.b");
            // Installs a request hook built from the captured config; the builder is changed in
            // place.
            // Kind 1, the client's network check, is in commonHttpConfig (HttpClientConfig.kt).
            case 2:
                throw new UnsupportedOperationException("LayoutBoundsNode.b");
            case 3:
                throw new UnsupportedOperationException("LazyGridState.Companion.c");
            case 4:
                throw new UnsupportedOperationException("LazyListMeasureKt.b");
            case 5:
                throw new UnsupportedOperationException("LazyListState.Companion.d");
            case 6:
                throw new UnsupportedOperationException("LazyStaggeredGridIntervalContent.f");
            case 7:
                throw new UnsupportedOperationException("LazyStaggeredGridState.c");
            case 8: {
                // Wraps the typed text in a TextInputEvent and hands it to the view model's
                // dispatch, then returns Unit.
                ListViewModel viewModel = (ListViewModel) this.target;
                String text = (String) obj;
                viewModel.dispatch(new TextInputEvent(text));
                return Unit.INSTANCE;
            }
            case 9:
                throw new UnsupportedOperationException("ListenableFutureKt.b");
            // Kinds 10 to 13 each capture a chat message and apply the formatter passed in to its
            // mention or content text, returning whatever format returns.
            case 10: {
                SendLiveChat chat = (SendLiveChat) this.target;
                ChatTextFormatter formatter = (ChatTextFormatter) obj;
                return formatter.format(chat.mention);
            }
            case 11: {
                VideoLiveChatData chat = (VideoLiveChatData) this.target;
                ChatTextFormatter formatter = (ChatTextFormatter) obj;
                return formatter.format(chat.content);
            }
            case 12: {
                UserLiveChatData chat = (UserLiveChatData) this.target;
                ChatTextFormatter formatter = (ChatTextFormatter) obj;
                return formatter.format(chat.content);
            }
            case 13: {
                AudioLiveChatData chat = (AudioLiveChatData) this.target;
                ChatTextFormatter formatter = (ChatTextFormatter) obj;
                return formatter.format(chat.content);
            }
            // Draws the captured message's style (its background) into the given draw scope and returns
            // nothing useful.
            case 14: {
                HornMessage message = (HornMessage) this.target;
                HornPainter.draw((DrawScope) obj, message.getStyles());
                return Unit.INSTANCE;
            }
            // Reads the stored preference for the captured font size through the database's
            // LocalPrefDao and returns the DAO's result unchanged.
            case 15: {
                FontSizeType fontSizeType = (FontSizeType) this.target;
                UserDatabase database = (UserDatabase) obj;
                LocalPrefDao dao = database.localPrefDao();
                return dao.get(fontSizeType);
            }
            // Matches a user whose uid equals the userId held by the dialog state.
            case 16: {
                BlockUserDialogState state = (BlockUserDialogState) this.target;
                // The state is cast to PresentableBlockUserState to reach userId, so any other
                // BlockUserDialogState type fails here with ClassCastException.
                return ObjectCompare.areEqual(((UserInfo3) obj).uid, ((PresentableBlockUserState) state).userId);
            }
            // Matches a user whose uid equals the captured user's uid.
            case 17: {
                UserInfo3 user = (UserInfo3) this.target;
                return ObjectCompare.areEqual(((UserInfo3) obj).uid, user.uid);
            }
            case 18:
                // Passes the Integer argument to the captured lookup's get and returns its result.
                return ((IndexLookup) this.target).get((Integer) obj);
            case 19: {
                io.ktor.http.ContentType contentType = (io.ktor.http.ContentType) this.target;
                String text = (String) obj;
                // The text is normalized before the query is built, so the ContentQuery holds the
                // normalized form together with the captured content type.
                String normalized = StringTransforms.normalize(text);
                return new ContentQuery(normalized, contentType);
            }
            case 20:
                throw new UnsupportedOperationException("MultiProcessDataStoreFactory.a");
            case 21:
                throw new UnsupportedOperationException("MutableMultiplePermissionsStateKt.a");
            case 22:
                throw new UnsupportedOperationException("NavigationDrawerKt.B");
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Reads all rows of t_nobility into NobilityEntity objects. The query selects
                // every column, and each index is then looked up by name, so the columns' order in
                // the table does not matter.
                SQLiteStatement statement = connection.prepare("SELECT * FROM t_nobility");
                ArrayList list;
                try {
                    // getColumnIndexOrThrow throws when a column is absent, so a table lacking any
                    // of these nineteen columns fails before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int ownedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owned");
                    int usingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "using");
                    int vehicleNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vehicle_name");
                    int vehicleImageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vehicle_image");
                    int vehicleAnimIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vehicle_anim_id");
                    int ownedPrivilegesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owned_privileges");
                    int continueDaysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "continue_days");
                    int firstPriceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_price");
                    int firstGiveBalanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_give_balance");
                    int currentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "current");
                    int goalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "goal");
                    int achievedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "achieved");
                    int neededIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "needed");
                    int keepIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "keep");
                    int lastDaysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastDays");
                    int lastDaysTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastDaysText");
                    int btnMessageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "btnMessage");
                    list = new ArrayList<>();
                    // step moves to the next row and returns false after the last one, so an empty
                    // table yields an empty list.
                    while (statement.step()) {
                        // Integer columns are read as long and narrowed to int, so stored values
                        // outside the int range wrap around.
                        int id = (int) statement.getLong(idIndex);
                        String name = statement.getText(nameIndex);
                        int owned = (int) statement.getLong(ownedIndex);
                        int using = (int) statement.getLong(usingIndex);
                        String vehicleName = statement.getText(vehicleNameIndex);
                        String vehicleImage = statement.getText(vehicleImageIndex);
                        int vehicleAnimId = (int) statement.getLong(vehicleAnimIdIndex);
                        String ownedPrivilegesText = statement.getText(ownedPrivilegesIndex);
                        // owned_privileges is stored as text and turned back into a list by
                        // PrivilegeConverter.fromString.
                        ArrayList ownedPrivileges = PrivilegeConverter.fromString(ownedPrivilegesText);
                        int continueDays = (int) statement.getLong(continueDaysIndex);
                        int firstPrice = (int) statement.getLong(firstPriceIndex);
                        int firstGiveBalance = (int) statement.getLong(firstGiveBalanceIndex);
                        int current = (int) statement.getLong(currentIndex);
                        int goal = (int) statement.getLong(goalIndex);
                        int achieved = (int) statement.getLong(achievedIndex);
                        int needed = (int) statement.getLong(neededIndex);
                        int keep = (int) statement.getLong(keepIndex);
                        int lastDays = (int) statement.getLong(lastDaysIndex);
                        String lastDaysText = statement.getText(lastDaysTextIndex);
                        String btnMessage = statement.getText(btnMessageIndex);
                        list.add(new NobilityEntity(id, name, owned, using, vehicleName, vehicleImage, vehicleAnimId, ownedPrivileges, continueDays, firstPrice, firstGiveBalance, current, goal, achieved, needed, keep, lastDays, lastDaysText, btnMessage));
                    }
                } finally {
                    // The finally block closes the statement even when a lookup or conversion
                    // throws; the list is returned only after the loop ends normally.
                    statement.close();
                }
                return list;
            }
            case 24:
                throw new UnsupportedOperationException("NodeChainKt.a");
            case 25:
                throw new UnsupportedOperationException("OnVisibilityChangedNode.c");
            case 26: {
                // Applies every stored property value to the given receiver
                ArrayList entries = ((PropertyAssignments) this.target).entries;
                // The size is read once before the loop, so entries added while it runs are not
                // applied.
                int size = entries.size();
                int i = 0;
                while (i < size) {
                    Object item = entries.get(i);
                    i++;
                    // Each entry's property must be mutable and must accept obj as receiver.
                    // Entries are applied in list order, so a later entry for the same property
                    // overwrites an earlier one.
                    PropertyAssignments.Entry entry = (PropertyAssignments.Entry) item;
                    KProperty1 property = entry.property;
                    Object value = entry.value;
                    ((KMutableProperty1) property).set(obj, value);
                }
                return Unit.INSTANCE;
            }
            case 27:
                throw new UnsupportedOperationException("OverlayControllerImpl.b");
            case 28:
                throw new UnsupportedOperationException("PagedList.b");
            default:
                throw new UnsupportedOperationException("PaneExpansionDraggableModifierKt.b");
        }
    }
}
