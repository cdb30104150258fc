/*
 * Composable four-argument lambda that shows one of two captured contents. The kind byte picks a
 * branch. Each branch unboxes the scope, the selector and the changed flags, asks the composer
 * whether the selector changed, and then either skips the group or runs firstContent or
 * secondContent. Kinds 0, 1, 3 and 4 and the default branch select by pager page index, with page
 * 0 getting firstContent; kind 2 selects by a LoginTab value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TabContentLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Branches differ in trace key, trace label, group keys and, for kind 2, the selector type;
     * any value not 0 to 4 uses the default branch.
     */
    public final byte kind;
    /**
     * Shown for page 0, or for LoginTab.HOME in kind 2.
     */
    public final Function2 firstContent;
    /**
     * Shown for every other page index, or for LoginTab.BIND in kind 2.
     */
    public final Function2 secondContent;

    public TabContentLambda(Function2 firstContent, Function2 secondContent, byte kind) {
        this.kind = kind;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                PagerScope HorizontalPager = (PagerScope) obj;
                int intValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                // getClass() null-checks the scope, so a null scope throws NullPointerException
                // before any composition work.
                HorizontalPager.getClass();
                // Bits 16 and 32 of the flags describe the page argument. If the caller set
                // neither, the composer is asked: with flags 0 and a page that differs from the
                // last composition, changed returns true and the flags become 32, while an
                // unchanged page gives 16.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The masked flags are compared with 144, and bit 0 is passed separately. Flags 32
                // give 32 & 145 = 0, so the changed argument is true and the body runs. Caller
                // flags 144 bypass the changed query, give 144 & 145 = 144 and pass false, letting
                // the composer skip.
                if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
                    // Trace start and end are both guarded by isTraceInProgress, so they stay
                    // paired when tracing is off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1664240463, intValue2, -1, "live.plugin.monster.presentation.dialog.drawPrize.LotteryDialogContent.<anonymous>.<anonymous> (DrawMonsterPrizeDialog.kt:104)");
                    }
                    // Only page 0 maps to firstContent; any other index, including a negative one,
                    // runs secondContent. Each branch passes its own group key to invokeInGroup.
                    if (intValue == 0) {
                        ComposeTraceUtil.invokeInGroup(composer, 1607252663, this.firstContent, composer, 0);
                    } else {
                        ComposeTraceUtil.invokeInGroup(composer, 1607253719, this.secondContent, composer, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the content composed last time, so an unchanged page is not
                    // composed again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Same page-index switch as kind 0, with its own trace and group keys.
                PagerScope HorizontalPager2 = (PagerScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                HorizontalPager2.getClass();
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute((intValue4 & 145) != 144, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-928434541, intValue4, -1, "x.feature.fanclub.components.FanClubTabContainer.<anonymous>.<anonymous> (FanClubTabContainer.kt:60)");
                    }
                    if (intValue3 == 0) {
                        ComposeTraceUtil.invokeInGroup(composer2, 1127605561, this.firstContent, composer2, 0);
                    } else {
                        ComposeTraceUtil.invokeInGroup(composer2, 1127606556, this.secondContent, composer2, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope AnimatedContent = (AnimatedContentScope) obj;
                LoginTab targetState = (LoginTab) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                AnimatedContent.getClass();
                // Both the scope and the target state are null-checked before use.
                targetState.getClass();
                if ((intValue5 & 48) == 0) {
                    // The enum is compared by its ordinal, so the changed check runs on an int
                    // just as in the pager branches.
                    intValue5 |= composer3.changed(targetState.ordinal()) ? 32 : 16;
                }
                if (composer3.shouldExecute((intValue5 & 145) != 144, intValue5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-953961704, intValue5, -1, "x.feature.login.screen.home.LoginHomeScreen.<anonymous> (LoginHomeScreen.kt:103)");
                    }
                    // HOME shows firstContent and BIND shows secondContent; any further LoginTab
                    // constant throws NoWhenBranchMatchedException during composition.
                    switch (targetState) {
                        case HOME:
                            ComposeTraceUtil.invokeInGroup(composer3, -1929161531, this.firstContent, composer3, 0);
                            break;
                        case BIND:
                            ComposeTraceUtil.invokeInGroup(composer3, -1929160219, this.secondContent, composer3, 0);
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Same page-index switch as kind 0, with its own trace and group keys.
                PagerScope HorizontalPager3 = (PagerScope) obj;
                int intValue6 = ((Integer) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue7 = ((Integer) obj4).intValue();
                HorizontalPager3.getClass();
                if ((intValue7 & 48) == 0) {
                    intValue7 |= composer4.changed(intValue6) ? 32 : 16;
                }
                if (composer4.shouldExecute((intValue7 & 145) != 144, intValue7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1415973912, intValue7, -1, "live.plugin.dragon.ui.dialog.reward.LotteryDialogContent.<anonymous>.<anonymous> (LotteryDialog.kt:107)");
                    }
                    if (intValue6 == 0) {
                        ComposeTraceUtil.invokeInGroup(composer4, -753701568, this.firstContent, composer4, 0);
                    } else {
                        ComposeTraceUtil.invokeInGroup(composer4, -753700512, this.secondContent, composer4, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Same page-index switch as kind 0, with its own trace and group keys.
                PagerScope pagerScope = (PagerScope) obj;
                int intValue8 = ((Integer) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int intValue9 = ((Integer) obj4).intValue();
                pagerScope.getClass();
                if ((intValue9 & 48) == 0) {
                    intValue9 |= composer5.changed(intValue8) ? 32 : 16;
                }
                if (composer5.shouldExecute((intValue9 & 145) != 144, intValue9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1967009026, intValue9, -1, "live.extension.vip.screen.records.parent.CombinedRecordsScreen.<anonymous>.<anonymous> (StatisticScreen.kt:63)");
                    }
                    if (intValue8 == 0) {
                        ComposeTraceUtil.invokeInGroup(composer5, 510065582, this.firstContent, composer5, 0);
                    } else {
                        ComposeTraceUtil.invokeInGroup(composer5, 510066766, this.secondContent, composer5, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Default branch for kind 5 and any other value outside 0 to 4, again switching on
                // the page index.
                PagerScope HorizontalPager4 = (PagerScope) obj;
                int intValue10 = ((Integer) obj2).intValue();
                Composer composer6 = (Composer) obj3;
                int intValue11 = ((Integer) obj4).intValue();
                HorizontalPager4.getClass();
                if ((intValue11 & 48) == 0) {
                    intValue11 |= composer6.changed(intValue10) ? 32 : 16;
                }
                if (composer6.shouldExecute((intValue11 & 145) != 144, intValue11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1304805607, intValue11, -1, "x.feature.guild.screen.streamer.home.UnionHomeScreen.<anonymous>.<anonymous>.<anonymous> (StreamerHomeScreen.kt:127)");
                    }
                    if (intValue10 == 0) {
                        ComposeTraceUtil.invokeInGroup(composer6, -212259955, this.firstContent, composer6, 0);
                    } else {
                        ComposeTraceUtil.invokeInGroup(composer6, -212258835, this.secondContent, composer6, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
