/*
 * Wraps many small callbacks in one Function0, with kind choosing which to run. Most kinds hand
 * value, one of its fields, or an intent wrapping it to the Function1 in target and return Unit.
 * Others return a Boolean telling whether target matches value. Kind 21 stores target into a
 * MutableState held in value, and kind 22 toggles a gift target's checked flag. The casts depend
 * on kind, so target and value must have the types that kind expects, or invoke throws
 * ClassCastException.
 */
package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

// One action class shared by several callers; kind selects the behaviour.
public final class SwitchAction implements Function0 {

    /**
     * Values 0 to 24 pick the listed cases; every other byte, including negatives, falls to
     * default, which passes a UserCard's uid to target.
     */
    public final byte kind;

    public final Object target;

    public final Object value;

    public SwitchAction(Object target, Object value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        boolean matches;
        switch (this.kind) {
            // Kinds 0, 2, 4, 6, 8, 9, 12 and 13 pass value to target unchanged.
            case 0:
                ((Function1) this.target).invoke((AccountItem) this.value);
                return Unit.INSTANCE;
            // Kinds 1 and 19 pass only an id field of value, not the whole object.
            case 1:
                ((Function1) this.target).invoke(((RemoteAnchor) this.value).uid);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke((AddressItem) this.value);
                return Unit.INSTANCE;
            // Kinds 3 and 5 compare ids as primitives; a null value gives false instead of
            // throwing.
            case 3: {
                AddressItem address = (AddressItem) this.value;
                return address != null && ((AddressItem) this.target).id == address.id;
            }
            case 4:
                ((Function1) this.target).invoke((FanBaseCombo) this.value);
                return Unit.INSTANCE;
            case 5: {
                FanBaseCombo combo = (FanBaseCombo) this.value;
                return combo != null && ((FanBaseCombo) this.target).id == combo.id;
            }
            case 6:
                ((Function1) this.target).invoke((SelectableItem) this.value);
                return Unit.INSTANCE;
            // Kinds 7 and 10 compare a boxed Integer target with value's id, so a null target
            // gives false.
            case 7:
                matches = Intrinsics.areEqual((Integer) this.target, Integer.valueOf(((SelectableItem) this.value).id));
                return Boolean.valueOf(matches);
            case 8:
                ((Function1) this.target).invoke((GiftItem) this.value);
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.target).invoke((SelectableEntry) this.value);
                return Unit.INSTANCE;
            case 10:
                matches = Intrinsics.areEqual((Integer) this.target, Integer.valueOf(((SelectableEntry) this.value).id));
                return Boolean.valueOf(matches);
            // Kinds 11, 15, 16, 18 and 23 wrap value, or its page, in an intent object before
            // passing it on.
            case 11:
                ((Function1) this.target).invoke(new SelectItem((ExchangeOption) this.value));
                return Unit.INSTANCE;
            case 12:
                ((Function1) this.target).invoke((LazyScopeHolder) this.value);
                return Unit.INSTANCE;
            case 13:
                ((Function1) this.target).invoke((UiGiftPanelItem) this.value);
                return Unit.INSTANCE;
            // Kinds 14 and 17 ask the SectionHeader whether it contains value's uid or id; kind 20
            // checks GridStateHolder.selectedIds instead.
            case 14:
                return Boolean.valueOf(((SectionHeader) this.target).contains(((UserInfo3) this.value).uid));
            case 15:
                ((Function1) this.target).invoke(new FuncWrapper((ItemFunction) this.value));
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.target).invoke(new PremiumNumCardAction((PremiumNumCardState) this.value));
                return Unit.INSTANCE;
            case 17:
                return Boolean.valueOf(((SectionHeader) this.target).contains(((SummaryModel) this.value).id));
            case 18:
                ((Function1) this.target).invoke(new SelectUriIntent((Uri) this.value));
                return Unit.INSTANCE;
            case 19:
                ((Function1) this.target).invoke(((ListItemData2) this.value).id);
                return Unit.INSTANCE;
            case 20:
                return Boolean.valueOf(((GridStateHolder) this.target).selectedIds.contains(((GridItemData) this.value).id));
            // Here value holds the state and target holds the item, the reverse of the roles in
            // the other kinds.
            case 21:
                ((MutableState) this.value).setValue((SetWishGiftItem) this.target);
                return Unit.INSTANCE;
            case 22: {
                // When the config does not support multiple targets, the tap changes nothing and
                // only Unit is returned.
                GiftTargetSelector selector = (GiftTargetSelector) this.target;
                String targetId = ((GiftTarget) this.value).id;
                // Toggles the tapped target, then publishes the targets and the checked ids.
                if (((GiftPanelConfig) selector.configState.getValue()).supportsMultiTarget) {
                    Iterable<GiftTarget> targets = selector.items();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(targets, 10));
                    for (GiftTarget item : targets) {
                        // Every target whose id equals the tapped one flips, so targets sharing an
                        // id flip together; all other targets are kept as they are.
                        if (Intrinsics.areEqual(item.id, targetId)) {
                            item = item.withChecked(!item.checked);
                        }
                        arrayList.add(item);
                    }
                    // The new list is stored before the checked ids are gathered, and those ids
                    // come from a second items() call. For example, tapping B among A (checked)
                    // and B (unchecked) stores both as checked.
                    ImmutableList updatedTargets = CartMapper.fromList(arrayList);
                    selector.itemsState.setValue(updatedTargets);
                    Iterable<GiftTarget> currentTargets = selector.items();
                    ArrayList checkedTargets = new ArrayList();
                    for (GiftTarget item : currentTargets) {
                        if (item.checked) {
                            checkedTargets.add(item);
                        }
                    }
                    // The ids keep the order of the checked targets.
                    ArrayList checkedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedTargets, 10));
                    int size = checkedTargets.size();
                    for (int index = 0; index < size; index++) {
                        checkedIds.add(((GiftTarget) checkedTargets.get(index)).id);
                    }
                    ImmutableList selectedIds = CartMapper.fromList(checkedIds);
                    selector.selectedIdsState.setValue(selectedIds);
                }
                return Unit.INSTANCE;
            }
            case 23:
                ((Function1) this.target).invoke(new SetPageIntent(((PagerTab) this.value).page));
                return Unit.INSTANCE;
            case 24:
                // areEqual lets a null target match only a null uid.
                matches = Intrinsics.areEqual((String) this.target, ((UiAccount) this.value).uid);
                return Boolean.valueOf(matches);
            default:
                ((Function1) this.target).invoke(((UserCard) this.value).uid);
                return Unit.INSTANCE;
        }
    }
}
