/*
 * Renders one row of a paged lazy list. invoke switches on $kind to one of fourteen branches; each
 * reads the item at the given index from $items, casts it to that branch's record type and emits
 * that branch's row composable. Every branch follows the same Compose steps: fold the index into
 * the changed flags, ask the composer whether to run, open a replace group whose key depends on
 * whether the item is loaded, and close that group before returning. Kinds 2 and 3 also emit a
 * column node that stacks the row above a hairline divider. Kind 6 remembers two callback objects
 * across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.paging.compose.LazyPagingItems;

/**
 * Item content for paged lazy lists; {@code $kind} selects which record row is rendered.
 */
public final class PagingItemContent2 implements Function4 {
    /**
     * Chooses the branch in invoke. Values 0 through 12 each have their own case, and any other
     * value falls to the default branch. It must match the element type held by $items, because
     * each branch casts the loaded item to its own record type, and a non-null item of another
     * type throws ClassCastException.
     */
    public final byte $kind;
    /**
     * Paged source shared by every branch. get(index) returns the loaded item or null for a
     * placeholder, and the Paging library also treats the call as an access, which can prompt it
     * to load nearby pages.
     */
    public final LazyPagingItems $items;

    /**
     * The parameters come in the opposite order to the fields, so the list comes first and the
     * kind second.
     */
    public PagingItemContent2(LazyPagingItems lazyPagingItems, byte b) {
        this.$kind = b;
        this.$items = lazyPagingItems;
    }

    /**
     * Every branch ignores p1 and casts p2 to the Integer index, p3 to the Composer and p4 to the
     * Integer changed flags. Any other argument types throw ClassCastException. The result is
     * always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each branch repeats the flag, tracing and group handling on its own and differs only in
        // trace label, group keys, item type and row composable.
        switch (this.$kind) {
            case 0: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                // When the caller passed no change information in the 0x30 bits, the composer
                // compares index with its last value and records 32 if it changed or 16 if it did
                // not. Bits already set by the caller are left untouched.
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The body may be skipped only when the masked bits equal exactly 144. For
                // example, with incoming flags 0 and an unchanged index, dirty becomes 16, 16 &
                // 0x91 is 16, so true is passed and the row is composed. With incoming flags 128
                // and an unchanged index, the result is 144 and false is passed. Bit 1 is
                // forwarded as the second argument.
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    // Trace events are emitted only while a trace is recording, and each start is
                    // paired with traceEventEnd below under the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(764716061, dirty, -1, "live.share.dialogs.records.ChatRecordsDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatRecordsScreen.kt:70)");
                    }
                    // Reading by index here is what registers the access with the paging source.
                    UiRecords it = (UiRecords) this.$items.get(index);
                    // A null item is a placeholder. Its group is opened and closed empty, so the
                    // slot stays in place and draws nothing.
                    if (it == null) {
                        composer.startReplaceGroup(1149679443);
                        composer.endReplaceGroup();
                    } else {
                        // This key differs from the placeholder key, so when the item finishes
                        // loading the composer replaces the empty group rather than reusing its
                        // slots for the row.
                        composer.startReplaceGroup(1149679444);
                        ChatRecordsScreenKt.ChatRecordComponent(it, composer, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, the composer keeps the previously composed row as is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The same index-flag and skip handling as kind 0.
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-460793572, dirty, -1, "x.feature.account.ui.bill_flow.DiamondFlowScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DiamondFlowScreen.kt:91)");
                    }
                    // Kind 1 expects DiamondFlowItem elements.
                    DiamondFlowItem it2 = (DiamondFlowItem) this.$items.get(index);
                    if (it2 == null) {
                        // Placeholder branch: the empty group keeps the slot without drawing.
                        composer.startReplaceGroup(-785772177);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-785772176);
                        // Only a loaded item reaches the row composable.
                        DiamondFlowScreenKt.DiamondFlowItemComponent(it2, composer, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 2 renders DrawbackRecord rows and, unlike the simpler kinds, builds a column
            // node inline that wraps the row and a divider.
            case 2: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1382802001, dirty, -1, "x.feature.account.ui.income.component.WithdrawRecordList.<anonymous>.<anonymous>.<anonymous> (DrawbackRecordComponent.kt:48)");
                    }
                    // DrawbackRecord items are read from the same shared paging source.
                    DrawbackRecord it3 = (DrawbackRecord) this.$items.get(index);
                    if (it3 == null) {
                        // An unloaded item gets an empty group and no column node, so placeholders
                        // emit nothing.
                        composer.startReplaceGroup(-2023024859);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2023024858);
                        // Column holding the record row followed by a hairline divider
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Items are laid out top-aligned and start-aligned, one below the other.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The composite key hash of the current position is folded to an int and
                        // later applied to the node.
                        int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // Turns the bare Modifier.Companion into a concrete modifier for this
                        // composition.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                        Function0 factory = companion.getConstructor();
                        // Emitting a node requires an applier, and the call below is made when
                        // none is present.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        // Starts a node that the composer may reuse. It must be balanced by
                        // endNode below.
                        composer.startReusableNode();
                        // When composing for the first time a new layout node is built from the
                        // factory. On recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Composer nodeUpdater = composer;
                        // The policy and locals are handed over after the node exists, because
                        // they are set on the node just created or reused.
                        BoxNodeSupport.setPolicyAndLocals(companion, nodeUpdater, policy, nodeUpdater, localMap);
                        // The key hash and modifier are passed on the same updater, so every
                        // setting goes to this one node.
                        JavaComposeBridge.updaterSet(nodeUpdater, modifier, NodeKeySupport.applyKeyHash(companion, nodeUpdater, compoundKeyHash, nodeUpdater));
                        // Content emitted between startReusableNode and endNode becomes children
                        // of the column, so the record row sits above the divider.
                        DrawbackRecordComponentKt.DrawbackRecordComponent(it3, null, composer, 0, 2);
                        DispatchLambdaPartsKt.hairlineDivider(composer, 0);
                        // The node must close before its enclosing replace group ends, or the
                        // composer's group nesting would be unbalanced.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 3 is laid out like kind 2 but renders UiExchangeRecord items.
            case 3: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(844447296, dirty, -1, "x.feature.account.ui.income.component.ExchangeRecordList.<anonymous>.<anonymous>.<anonymous> (ExchangeRecordComponent.kt:40)");
                    }
                    // Items for this kind must be UiExchangeRecord.
                    UiExchangeRecord it4 = (UiExchangeRecord) this.$items.get(index);
                    if (it4 == null) {
                        composer.startReplaceGroup(1305993708);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1305993709);
                        // Column holding the record row followed by a hairline divider
                        Modifier.Companion modifierCompanion2 = Modifier.Companion;
                        // The same top, start column policy as kind 2.
                        MeasurePolicy policy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compoundKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion2);
                        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                        Function0 factory2 = companion2.getConstructor();
                        // The same applier check as kind 2 guards the node emission.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        // A new node is made on first composition and the existing one is reused
                        // afterwards.
                        if (composer.getInserting()) {
                            composer.createNode(factory2);
                        } else {
                            composer.useNode();
                        }
                        Composer nodeUpdater2 = composer;
                        // The node is configured the same way as in kind 2.
                        BoxNodeSupport.setPolicyAndLocals(companion2, nodeUpdater2, policy2, nodeUpdater2, localMap2);
                        JavaComposeBridge.updaterSet(nodeUpdater2, modifier2, NodeKeySupport.applyKeyHash(companion2, nodeUpdater2, compoundKeyHash2, nodeUpdater2));
                        // The exchange row and the divider become the column's two children.
                        ExchangeRecordComponentKtKt.ExchangeRecordComponent(it4, composer, 0);
                        DispatchLambdaPartsKt.hairlineDivider(composer, 0);
                        // The column node closes first, then the replace group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 4 renders GiftRecordItem rows.
            case 4: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(866611456, dirty, -1, "x.feature.account.ui.bill_gift.GiftsRecordListPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GiftRecordsScreen.kt:116)");
                    }
                    GiftRecordItem it5 = (GiftRecordItem) this.$items.get(index);
                    if (it5 == null) {
                        // Both branches share one endReplaceGroup after the if-else, which matches
                        // the separate end calls used by other kinds.
                        composer.startReplaceGroup(173520994);
                    } else {
                        composer.startReplaceGroup(173520995);
                        // The gift row is emitted only for loaded items.
                        GiftRecordScreensKt.GiftRecordComponent(it5, composer, 0);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 5 renders IncomeDetailData rows.
            case 5: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1117733192, dirty, -1, "x.feature.guild.screen.owner.income.data.<anonymous> (IncomeScreen.kt:245)");
                    }
                    IncomeDetailData it6 = (IncomeDetailData) this.$items.get(index);
                    if (it6 == null) {
                        composer.startReplaceGroup(491956838);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(491956839);
                        // Null is passed in the second position, and 0 and 2 in the last two.
                        IncomeDetailItemView.IncomeDetailComponent(it6, null, composer, 0, 2);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 6 renders InteractItemUiModel rows with two remembered callbacks.
            case 6: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1242737915, dirty, -1, "x.feature.home.screen.messages.screen.InteractScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InteractScreen.kt:107)");
                    }
                    InteractItemUiModel it7 = (InteractItemUiModel) this.$items.get(index);
                    if (it7 == null) {
                        composer.startReplaceGroup(212925927);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(212925928);
                        // rememberedValue returns Composer.Companion's empty marker the first time
                        // this slot is composed. The thunk is created and stored only then, so
                        // later recompositions get the same instance back.
                        Object firstRemembered = composer.rememberedValue();
                        Composer.Companion composerCompanion = Composer.Companion;
                        if (firstRemembered == composerCompanion.getEmpty()) {
                            // The thunk is built once with the byte 15 and cached in the slot.
                            firstRemembered = new LazyFactoryThunk((byte) 15);
                            composer.updateRememberedValue(firstRemembered);
                        }
                        Function0 firstCallback = (Function0) firstRemembered;
                        // A second slot read in a fixed order after the first. Remembered values
                        // are matched by position within the group, so reordering or conditionally
                        // skipping either read would mix them up.
                        Object secondRemembered = composer.rememberedValue();
                        if (secondRemembered == composerCompanion.getEmpty()) {
                            // The second callback is built with the byte 16 and cached in the same
                            // way as the first.
                            secondRemembered = new LazyFactoryThunk((byte) 16);
                            composer.updateRememberedValue(secondRemembered);
                        }
                        // Both callbacks stay the same instances across recompositions of this
                        // row, and they go in the third and fourth arguments.
                        InteractRecordComposables.InteractRecordComponent(it7, null, firstCallback, (Function0) secondRemembered, composer, 3456);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 7 renders JoinHistoryItemData rows.
            case 7: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1489406820, dirty, -1, "live.plugin.monster.presentation.dialog.drawPrize.pages.JoinHistoryPageContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JoinHistoryPage.kt:65)");
                    }
                    JoinHistoryItemData it8 = (JoinHistoryItemData) this.$items.get(index);
                    // Like kind 4, one endReplaceGroup after the if-else closes either group.
                    if (it8 == null) {
                        composer.startReplaceGroup(-388517699);
                    } else {
                        composer.startReplaceGroup(-388517698);
                        // A loaded JoinHistoryItemData item is passed with null second argument.
                        JoinHistoryComposables.JoinHistoryComponent(it8, null, composer, 0);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 8 renders ReceivedGift rows.
            case 8: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2054220936, dirty, -1, "x.feature.account.ui.income.pages.live.ReceivedGiftsList.<anonymous>.<anonymous>.<anonymous> (LiveScreen.kt:159)");
                    }
                    // ReceivedGift items are read by index as in the other kinds.
                    ReceivedGift it9 = (ReceivedGift) this.$items.get(index);
                    if (it9 == null) {
                        composer.startReplaceGroup(-1693044836);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1693044835);
                        // This kind passes Modifier.Companion explicitly, where others pass null.
                        ReceivedGiftComponentKt.ReceivedGiftComponent(it9, Modifier.Companion, composer, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 9 renders RecordDetailData through RecordDetailComponents.
            case 9: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1255223320, dirty, -1, "live.extension.vip.screen.records.child.pay.PayRecordByLogScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PayRecordByLogScreen.kt:119)");
                    }
                    RecordDetailData it10 = (RecordDetailData) this.$items.get(index);
                    if (it10 == null) {
                        composer.startReplaceGroup(-1922283726);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1922283725);
                        // RecordDetail is called through the INSTANCE singleton.
                        RecordDetailComponents.INSTANCE.RecordDetail(it10, null, composer, 0, 2);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 10 renders the same RecordDetailData row as kind 9 and differs only in trace
            // label and group keys.
            case 10: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2146189914, dirty, -1, "live.extension.vip.screen.records.child.pay.PayRecordByLogDialogScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PayRecordByLogScreen.kt:72)");
                    }
                    RecordDetailData it11 = (RecordDetailData) this.$items.get(index);
                    if (it11 == null) {
                        composer.startReplaceGroup(-2034371152);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2034371151);
                        RecordDetailComponents.INSTANCE.RecordDetail(it11, null, composer, 0, 2);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 11 renders RecordItemData rows.
            case 11: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(249120180, dirty, -1, "live.plugin.dragon.ui.dialog.reward.page.RecordPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RecordPage.kt:65)");
                    }
                    RecordItemData it12 = (RecordItemData) this.$items.get(index);
                    if (it12 == null) {
                        // The placeholder group is left open here and closed by the shared
                        // endReplaceGroup after the if-else.
                        composer.startReplaceGroup(-164162451);
                    } else {
                        composer.startReplaceGroup(-164162450);
                        // A loaded RecordItemData row is passed with null second argument and 0
                        // and 2 as trailing arguments.
                        RewardRecordComposables.RecordItem(it12, null, composer, 0, 2);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 12 renders UiChargeRecord rows.
            case 12: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1270962048, dirty, -1, "x.feature.account.ui.bill_topup.ChargeRecordsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TopUpRecordsScreen.kt:104)");
                    }
                    UiChargeRecord it13 = (UiChargeRecord) this.$items.get(index);
                    if (it13 == null) {
                        // The placeholder opens a group that the shared endReplaceGroup below
                        // closes.
                        composer.startReplaceGroup(-1201257952);
                    } else {
                        composer.startReplaceGroup(-1201257951);
                        ChargeRecordComposables.ChargeRecordComponent(it13, composer, 0);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any $kind outside 0 to 12, negative bytes included, lands here and treats the items
            // as VipMemberItem.
            default: {
                int index = (Integer) p2;
                Composer composer = (Composer) p3;
                int dirty = (Integer) p4;
                if ((dirty & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x91) != 144, dirty & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1184595590, dirty, -1, "live.extension.vip.dialogs.vip.memberList.MemberListComponent.<anonymous>.<anonymous>.<anonymous> (VipMemberListScreen.kt:126)");
                    }
                    // A non-VipMemberItem element here throws ClassCastException.
                    VipMemberItem it14 = (VipMemberItem) this.$items.get(index);
                    if (it14 == null) {
                        composer.startReplaceGroup(-1459001212);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1459001211);
                        // Only loaded members reach memberComponent. Placeholders keep an empty
                        // group.
                        VipMemberListComposablesKt.memberComponent(it14, null, composer, 0, 2);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
