/*
 * Implements Function0 with a single class whose invoke picks one of several small bodies by the
 * kind byte and runs it against target. The bodies that return values do one of the following:
 * read a first name, check that two login fields are filled, build styled gift text, create a
 * paging source, test visibility, toggle select-all, build a level badge map, read load states, or
 * choose a venue type. The other kinds throw UnsupportedOperationException. target must have the
 * type that its kind casts to; otherwise a ClassCastException escapes. Every throwable leaves
 * through sneakyThrow unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.graphics.RectF;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;


import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ExtensionsKt;


public final class DispatchingThunk implements Function0 {
    public final byte kind;
    public final Object target;

    /**
     * target comes first and kind second, and both stay fixed, so each instance always runs the
     * same body.
     */
    public DispatchingThunk(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
            // code reaches them.
            switch (this.kind) {
                case 0:
                    throw new UnsupportedOperationException("PopupLayout.h");
                case 1: {
                    // An empty names list gives firstOrNull null, which turns into "", so callers
                    // never receive null.
                    String first = (String) CollectionsKt.firstOrNull(((MappedItem) this.target).names);
                    return first == null ? "" : first;
                }
                case 2:
                    throw new UnsupportedOperationException("PruneWorkRunnableKt.a");
                case 3: {
                    LoginForm form = (LoginForm) this.target;
                    // True only when both the phone and the code input hold at least one
                    // character; one empty field gives false.
                    return ((TextInputState) form.phoneInput).text().length() > 0
                            && ((TextInputState) form.codeInput).text().length() > 0;
                }
                case 4:
                    throw new UnsupportedOperationException("RealWebSocket.b");
                case 5:
                    throw new UnsupportedOperationException("RealWebSocket.a");
                case 6: {
                    GiftInfo gift = (GiftInfo) this.target;
                    AnnotatedString.Builder builder = new AnnotatedString.Builder();
                    // The result is the gift name, then "+" followed by the amount in the
                    // highlight colour, then a fixed uncoloured suffix.
                    builder.append(gift.name);
                    long highlightColor = ColorKt.Color(4294924412L);
                    int styleIndex = builder.pushStyle(ColorSpans.colored(highlightColor));
                    // try/finally closes the colour span even when concat throws, for example on a
                    // null amount, so the builder is left with no open style.
                    try {
                        builder.append("+".concat(gift.amount));
                    } finally {
                        builder.pop(styleIndex);
                    }
                    builder.append("\u8003\u62c9\u8c46");
                    return builder.toAnnotatedString();
                }
                case 7: {
                    SourceProvider provider = (SourceProvider) this.target;
                    SourceProvider.LoadBlock loadBlock = new SourceProvider.LoadBlock(provider, null);
                    // Each invoke builds a new LoadBlock and a new PageLoadingSource, so sources
                    // are never shared between calls.
                    return new PageLoadingSource(null, loadBlock, 1, null);
                }
                case 8:
                    throw new UnsupportedOperationException("ReverseProtoWriter.b");
                case 9:
                    // Only the Visible state counts, so a transition still entering or already
                    // exiting gives false.
                    return ((AnimatedVisibilityScope) this.target).getTransition().getCurrentState() == EnterExitState.Visible;
                case 10:
                    throw new UnsupportedOperationException("RoomDatabase.d");
                case 11:
                    throw new UnsupportedOperationException("SVGAVideoEntity.mCallback");
                case 12:
                    throw new UnsupportedOperationException("Scrollable2DNode.e");
                case 13:
                    throw new UnsupportedOperationException("SearchBarKt.x");
                case 14:
                    throw new UnsupportedOperationException("SearchBarState.a");
                case 15: {
                    SelectableListState state = (SelectableListState) this.target;
                    State allSelected = state.allSelected;
                    MutableState selectedIds = state.selectedIds;
                    MutableState itemsState = state.itemsState;
                    // Acts as a toggle: when all items are selected it clears every flag and the
                    // id list; otherwise it selects everything, but only if selectAllEnabled is
                    // set, and with that flag off nothing changes.
                    if ((Boolean) allSelected.getValue()) {
                        // Everything is selected: clear the selection
                        Iterable items = state.items();
                        // collectionSizeOrDefault presizes the list to the size of items, or to 10
                        // when the size is unknown.
                        ArrayList deselected = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (SelectableItem item : (Iterable<SelectableItem>) items) {
                            deselected.add(item.withSelected(false));
                        }
                        itemsState.setValue(ExtensionsKt.toImmutableList(deselected));
                        selectedIds.setValue(ExtensionsKt.persistentListOf());
                    } else if (((SelectionConfig) state.config.getValue()).selectAllEnabled) {
                        Iterable items = state.items();
                        ArrayList selectedAll = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (SelectableItem item : (Iterable<SelectableItem>) items) {
                            selectedAll.add(item.withSelected(true));
                        }
                        itemsState.setValue(ExtensionsKt.toImmutableList(selectedAll));
                        // The ids are collected after itemsState is set by reading state.items()
                        // again, so they follow what items() returns at that point; with three
                        // unselected items this gives all three ids, in item order.
                        ArrayList selected = new ArrayList<>();
                        for (Object item : state.items()) {
                            if (((SelectableItem) item).selected) {
                                selected.add(item);
                            }
                        }
                        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                        int size = selected.size();
                        for (int index = 0; index < size; index++) {
                            ids.add(((SelectableItem) selected.get(index)).id);
                        }
                        selectedIds.setValue(ExtensionsKt.toImmutableList(ids));
                    }
                    return Unit.INSTANCE;
                }
                case 16:
                    // Returns the captured object itself, so the thunk acts as a constant
                    // supplier.
                    return this.target;
                case 17:
                    throw new UnsupportedOperationException("ShaderBrushSpan.a");
                case 18:
                    throw new UnsupportedOperationException("SharedSQLiteStatement.a");
                case 19:
                    throw new UnsupportedOperationException("SheetState.b");
                case 20: {
                    ChatMessageRequest request = (ChatMessageRequest) this.target;
                    LinkedHashMap map = new LinkedHashMap<>();
                    String id = LevelBadge.LEVEL.getId();
                    String levelText = request.levelText;
                    int level = request.level;
                    float ratio;
                    // Levels 0 to 110 get the ratio (185, 90), levels 111 to 139 get (222, 90),
                    // and everything else, negative or 140 and up, gets (241, 90); for example 50
                    // gives 185, 120 gives 222, and both 150 and -1 give 241.
                    if (level >= 0 && level < 111) {
                        ratio = AspectRatioValue.ratio(185, 90);
                    } else if (111 > level || level >= 140) {
                        ratio = AspectRatioValue.ratio(241, 90);
                    } else {
                        ratio = AspectRatioValue.ratio(222, 90);
                    }
                    // The map has exactly one entry, keyed by the LEVEL badge id, holding the
                    // level text as inline content.
                    map.put(id, InlineContentFactory.textContent(levelText, ratio, null));
                    return ExtensionsKt.toImmutableMap(map);
                }
                case 21:
                    throw new UnsupportedOperationException("SliderState.a");
                case 22: {
                    SmsLoginState loginState = (SmsLoginState) this.target;
                    return ((TextInputState) loginState.getPhoneField()).text().length() > 0
                            && ((TextInputState) loginState.getCodeField()).text().length() > 0;
                }
                case 23:
                    throw new UnsupportedOperationException("StickyVariantProvider.a");
                case 24:
                    // Reads the load states current at the time of the call.
                    return ((PagingMapper) this.target).loadStates.current();
                case 25:
                    throw new UnsupportedOperationException("StyleOuterNode.f");
                case 26:
                    // Returns OUTDOOR when the settings report outdoor mode, and INDOOR otherwise.
                    return ((ChatRepository2) this.target).settings.isOutdoor() ? VenueType.OUTDOOR : VenueType.INDOOR;
                case 27:
                    return ((NetworkSwitcher) this.target).settings.isOutdoor() ? VenueType.OUTDOOR : VenueType.INDOOR;
                case 28: {
                    // The body is coil-svg's own (SvgDecoder's decode lambda; coil-svg is no dependency of the build); no built code reaches it.
                    throw new UnsupportedOperationException("SvgDecoder.decode");
                }
                default:
                    throw new UnsupportedOperationException("SwipeableState.a");
            }
        } catch (Throwable thrown) {
            // Throwables are rethrown as they are, never wrapped, so checked exceptions reach the
            // caller without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T at runtime, so this throws the original throwable,
        // checked or not.
        throw (T) thrown;
    }
}
