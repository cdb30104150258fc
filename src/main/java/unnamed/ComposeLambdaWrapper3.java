/*
 * Packs two captured values and an int into one Function2 that Compose can call with a Composer
 * and a boxed Integer; kind chooses which composable runs. Most kinds recast first and second to
 * the target's parameter types and call it again with the stored flags plus bit 0, the same shape
 * as the restart callback AppBottomSheet hands to its scope. Kind 7 instead emits a row of home
 * navigation items and uses the int as the selected index. Kinds 4, 5, 20, 22 to 25 and any other
 * value throw UnsupportedOperationException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.res.StringResources_androidKt;


public final class ComposeLambdaWrapper3 implements Function2 {
    /**
     * Selects the branch in invoke; each constructor sets it, and it never changes afterwards.
     */
    public final byte kind;
    /**
     * For the restart kinds this holds the changed bits of the original call, passed on with bit 0
     * added; for kind 7 it holds the index of the selected item.
     */
    public final int changedFlags;
    /**
     * invoke casts this to the type the chosen kind expects, so a mismatch fails with
     * ClassCastException at invocation, not at construction.
     */
    public final Object first;
    /**
     * The target's second argument, most often a Function0, a Function1 or a Modifier depending on
     * kind; kind 12 expects a SwitchSupplier.
     */
    public final Object second;

    /**
     * Fixes kind 22, storing the array as first and the lambda implementation as second.
     */
    public ComposeLambdaWrapper3(Object[] objArr, int i, ComposableLambdaNImpl composableLambdaNImpl) {
        this.kind = (byte) 22;
        this.first = objArr;
        this.changedFlags = i;
        this.second = composableLambdaNImpl;
    }

    /**
     * obj is the Composer and obj2 a boxed Integer. The restart kinds only cast and unbox the
     * Integer, because they pass changedFlags to the target instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        switch (this.kind) {
            // Restart pattern: changedFlags | 1 adds bit 0, the force bit that AppBottomSheet
            // passes to shouldExecute, so the target runs its body even when every argument
            // reports same.
            case 0:
                UpgradeInfo upgradeInfo = (UpgradeInfo) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AboutScreenKt.UpgradeDialog(upgradeInfo, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                PagedListViewModel pagedListViewModel = (PagedListViewModel) this.first;
                Function1 function12 = (Function1) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActivityScreenKt.ActivityScreen(pagedListViewModel, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                AdjustRatioState adjustRatioState = (AdjustRatioState) this.first;
                Function1 function13 = (Function1) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AdjustRatioScreenKt.ChangeRatioSection(adjustRatioState, function13, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                AnchorRocketState anchorRocketState = (AnchorRocketState) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This target takes one more trailing word, passed as 0, so no argument is marked
                // as omitted.
                AnchorRocketDialogKt.AnchorRocketDialog(anchorRocketState, modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            case 4:
                throw new UnsupportedOperationException("AndroidPopup_androidKt.k");
            case 5:
                throw new UnsupportedOperationException("AnnotatedStringResolveInlineContentKt.a");
            case 6:
                GiftBoxManager giftBoxViewModel = (GiftBoxManager) this.first;
                Function0 composeNodeFactory = (Function0) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 6 and 11 call a method on the captured first object rather than a
                // top-level function.
                giftBoxViewModel.ReminderDialog(composeNodeFactory, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                HapticFeedback hapticFeedback = (HapticFeedback) this.first;
                Function1 function14 = (Function1) this.second;
                Composer composer6 = (Composer) obj;
                // Kind 7 is a composable body, not a restart: the Integer carries the caller's
                // changed bits. When its low two bits equal 2 (same, not forced), shouldExecute
                // may skip the group.
                int iIntValue = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1094353667, iIntValue, -1, "x.feature.home.screen.RealAppHomeScreen.<anonymous> (AppHomeScreen.kt:152)");
                    }
                    // Emits one HomeNavItem for each IndexedItem entry, in entry order. An item is
                    // selected when its index equals changedFlags, so a value that matches no
                    // index leaves every item unselected.
                    for (IndexedItem item : (Iterable<IndexedItem>) IndexedItem.getEntries()) {
                        int i = this.changedFlags;
                        boolean z = i == item.getIndex();
                        // Resolves the label through Android string resources, so it follows the
                        // current configuration.
                        String strStringResource = StringResources_androidKt.stringResource(item.getNameRes(), composer6, 0);
                        int icon = item.getIcon();
                        int iconActive = item.getIconActive();
                        // A new LambdaDispatch is built when the haptic instance, the callback or
                        // the item's ordinal has changed, or when the slot is still empty on first
                        // composition. Otherwise the stored one is reused, so HomeNavItem receives
                        // the same instance across recompositions.
                        boolean zChangedInstance = composer6.changedInstance(hapticFeedback) | composer6.changed(function14) | composer6.changed(item.ordinal());
                        Object objRememberedValue = composer6.rememberedValue();
                        if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new LambdaDispatch(hapticFeedback, function14, item, (byte) 0);
                            composer6.updateRememberedValue(objRememberedValue);
                        }
                        HomeNavItemKt.HomeNavItem(z, strStringResource, icon, iconActive, Modifier.Companion, (Function0) objRememberedValue, composer6, 196608, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipped branch: no items are emitted, and the earlier output stays in place.
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ApplicantsUiState applicantsUiState = (ApplicantsUiState) this.first;
                Function1 function15 = (Function1) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                ApplicantsScreenKt.ApplicantsUiScreen(applicantsUiState, function15, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                AudienceViewModel audienceViewModel = (AudienceViewModel) this.first;
                Modifier modifier2 = (Modifier) this.second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                AudienceScreenKt.AudienceScreen(audienceViewModel, modifier2, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                SectionState sectionState = (SectionState) this.first;
                Function1 function16 = (Function1) this.second;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionKt.Section(sectionState, function16, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ContentScreen contentScreen = (ContentScreen) this.first;
                Modifier modifier3 = (Modifier) this.second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                int stable = ContentScreen.stable;
                contentScreen.Content(modifier3, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                // Kind 12 is the only kind whose first value is a String; it is paired with a
                // SwitchSupplier.
                String str = (String) this.first;
                SwitchSupplier switchSupplier = (SwitchSupplier) this.second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                BalanceComponentKtKt.BalanceComponent(str, switchSupplier, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                UserProfile userProfile = (UserProfile) this.first;
                Function1 function17 = (Function1) this.second;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                UserProfileKt.UserProfileContent(userProfile, function17, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                UserProfile userProfile2 = (UserProfile) this.first;
                Modifier modifier4 = (Modifier) this.second;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                UserProfileKt.UserProfileHeader(userProfile2, modifier4, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                InfoCardState infoCardState = (InfoCardState) this.first;
                Function1 function18 = (Function1) this.second;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                InfoCardKt.InfoCard(infoCardState, function18, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                ContentHolder2 contentHolder2 = (ContentHolder2) this.first;
                Function1 function19 = (Function1) this.second;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentHolderScreenKt.ContentHolderScreen(contentHolder2, function19, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                GiftItem giftItem = (GiftItem) this.first;
                Function0 composeNodeFactory2 = (Function0) this.second;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                GiftItemKt.GiftItemRow(giftItem, composeNodeFactory2, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                ChatRecordsState chatRecordsState = (ChatRecordsState) this.first;
                Modifier modifier5 = (Modifier) this.second;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatRecordsScreenKt.ChatRecordsDialogContent(chatRecordsState, modifier5, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                MessagesEntryState messagesEntryState = (MessagesEntryState) this.first;
                Function0 composeNodeFactory3 = (Function0) this.second;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).getClass();
                MessagesEntryHost.MessagesEntry(messagesEntryState, composeNodeFactory3, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                throw new UnsupportedOperationException("ClickableAppBarItem.b");
            case 21:
                CommentInfo commentInfo = (CommentInfo) this.first;
                Function1 function110 = (Function1) this.second;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).getClass();
                CommentComponentKt.CommentComponent(commentInfo, function110, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                throw new UnsupportedOperationException("ComposableLambdaNImpl.a");
            case 23:
                throw new UnsupportedOperationException("ComposeViewAdapter.m");
            case 24:
                throw new UnsupportedOperationException("CompositionLocalKt.c");
            case 25:
                throw new UnsupportedOperationException("ContextMenuScope.b");
            case 26:
                ContentDialogState contentDialogState = (ContentDialogState) this.first;
                Function0 composeNodeFactory4 = (Function0) this.second;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentDialogKt.ContentDialog(contentDialogState, composeNodeFactory4, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                OrganizationType organizationType = (OrganizationType) this.first;
                Function0 composeNodeFactory5 = (Function0) this.second;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();
                CreateScreenKt.OrganizationSelector(organizationType, composeNodeFactory5, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                CreateScreenState createScreenState = (CreateScreenState) this.first;
                Function1 function111 = (Function1) this.second;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                CreateScreenKt.CreateScreen(createScreenState, function111, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 28, including negative byte values, lands here and throws.
            default:
                throw new UnsupportedOperationException("CustomAppBarItem.a");
        }
    }

    /**
     * General constructor: kind picks the branch, and first and second must match the types that
     * branch casts to.
     */
    public ComposeLambdaWrapper3(Object first, Object second, int changedFlags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 7. The int is the selected index read in the loop, stored in the same field the
     * other kinds use for flags.
     */
    public ComposeLambdaWrapper3(int i, HapticFeedback hapticFeedback, Function1 function1) {
        this.kind = (byte) 7;
        this.changedFlags = i;
        this.first = hapticFeedback;
        this.second = function1;
    }
}
