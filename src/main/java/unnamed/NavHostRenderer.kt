/*
 * Renders the app's navigation host, or forwards to a navigation helper, depending on `branch`.
 * When `branch` is 0, the arguments are a SharedTransitionScope, the Composer and an Int of change
 * flags. The body builds a NavDisplay from the back stack in `entry`, two entry decorators, an
 * ordered list of scene strategies, a lifecycle-guarded back action, an entry provider that maps
 * each NavKey type to its content, and three remembered transition specs. Any other `branch` value
 * passes the six fields and the three arguments straight to DecoratedNavEntriesKt.b. The fields
 * are untyped and are cast differently per branch, so the same field means different things in
 * each path.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.adaptive.navigation3.ListDetailSceneStrategy
import androidx.compose.material3.adaptive.navigation3.SupportingPaneSceneStrategy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.dropUnlessResumed
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.DecoratedNavEntriesKt
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.scene.DialogSceneStrategy
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SinglePaneSceneStrategy
import androidx.navigation3.ui.NavDisplay

/**
 * The six Any? fields get their types only from the casts inside invoke. For example, `strategy`
 * must be a DialogSceneStrategy for branch 0 but a Set for any other branch. A value of the wrong
 * type is not rejected when the object is built; it fails with ClassCastException only when invoke
 * runs that branch.
 */
class NavHostRenderer(
    val strategy: Any?,
    val sceneStrategy: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val items: Any?,
    val entry: Any?,
    val branch: Byte
) : Function3<Any?, Any?, Any?, Any?> {
    // branch selects which of the captured lambda bodies runs
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (branch.toInt()) {
        // In branch 0, p1 is cast to the shared transition scope, p2 to the Composer and p3 to the
        // incoming change flags. Any wrong argument type throws at these casts before anything is
        // composed.
        0 -> {
            val sharedScope = p1 as SharedTransitionScope
            val composer = p2 as Composer
            // `changed` is a var because the flags for sharedScope may be filled in below before
            // the skip decision reads them.
            var changed = p3 as Int
            // When the two low bits are zero, the caller gave no change information for
            // sharedScope, so the composer is asked directly. A changed scope sets 4 and an
            // unchanged one sets 2, and the later mask test reads this result.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(sharedScope)) 4 else 2
            }
            // The body runs unless `changed and 0x13` is exactly 18, and the composer also has a
            // say through the low bit. Tracing two cases: changed = 2 gives 2 and 0x13 = 2, so the
            // body runs; changed = 18 gives 18, so the first argument is false and the composer
            // may skip to the group end.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // Tracing events are emitted only while a trace is being recorded. This start must
                // stay paired with the traceEventEnd call after NavDisplay.
                if (isTraceInProgress()) {
                    traceEventStart(1298322976, changed, -1, "com.example.app.navigation.AppNavHost.<anonymous> (AppNavHost.kt:101)")
                }
                val modifier = Modifier.fillMaxSize()
                // Both decorators are obtained through remember-style calls made inside this
                // composition. That gives each back stack entry its own saveable state and
                // ViewModel store across recompositions.
                val entryDecorators = listOf(
                    rememberSaveableStateHolderNavEntryDecorator(null, composer, 0, 1),
                    rememberViewModelStoreNavEntryDecorator(null, composer, 0, 1),
                )
                // The field-to-strategy mapping does not follow field order: `secondary` is the
                // single-pane strategy, `tertiary` the supporting-pane one and `items` the
                // list-detail one. Dialog and bottom-sheet strategies come first. Single pane
                // comes last, so it handles entries that no earlier strategy turns into a scene.
                val strategies = listOf(
                    this.strategy as DialogSceneStrategy<NavKey>,
                    this.sceneStrategy as BottomSheetSceneStrategy<NavKey>,
                    this.tertiary as SupportingPaneSceneStrategy<NavKey>,
                    this.items as ListDetailSceneStrategy<NavKey>,
                    this.secondary as SinglePaneSceneStrategy<NavKey>,
                )
                // This slot and the three transition-spec slots below are read by position in the
                // composer. On the first execution each slot holds Composer.Empty, so the lambda
                // is created and stored; later executions reuse the same instance. Reordering
                // these reads, or adding a remembered value between them, would change which
                // stored object each read returns.
                var backBlock = composer.rememberedValue()
                if (backBlock === Composer.Empty) {
                    backBlock = ProviderLambda(1)
                    composer.updateRememberedValue(backBlock)
                }
                // dropUnlessResumed wraps the remembered back block so that calls made while the
                // lifecycle is below RESUMED are ignored. Back requests that arrive during a
                // transition or while paused are dropped instead of changing the stack.
                val onBack = dropUnlessResumed(null, backBlock as () -> Unit, composer, 48, 1)
                // The back stack comes from the `entry` field, not from the arguments. NavDisplay
                // renders whatever keys this stack holds at each composition.
                val backStack = this.entry as NavBackStack<NavKey>
                val entryScope = EntryProviderScope<NavKey>(ConstantLambda1(22))
                // Each entry<T> call binds one key class to its content. Most content lambdas come
                // from holder objects and do not depend on this composition's arguments.
                entryScope.entry<HomeNavKey>(content = HomeEntries.homeContent)
                // Unlike the holder-provided content, the lambdas built with GuildRouteA capture
                // sharedScope, so their screens can use the shared transition scope. The integer
                // passed to GuildRouteA picks which content it produces, and each value is used
                // once in this method.
                val homeSharedContent = composableLambdaInstance(-784296172, true, GuildRouteA(sharedScope, 4))
                entryScope.entry<HomeSharedNavKey>(content = homeSharedContent)
                // mainPane metadata marks BaseRecord as the main pane for the supporting-pane
                // strategy. This is the counterpart to the side-pane routes registered further
                // down with supportingPane metadata.
                val mainPaneMetadata = SupportingPaneSceneStrategy.mainPane()
                entryScope.entry<BaseRecord>(metadata = mainPaneMetadata, content = CommonNavHolder.baseRecordContent)
                entryScope.entry<CommonSecondRoute>(content = CommonNavHolder.secondContent)
                entryScope.entry<CommonThirdRoute>(content = CommonNavHolder.thirdContent)
                // Entries carrying bottom-sheet metadata are the ones the
                // BottomSheetSceneStrategy, second in the strategy list, can show as sheets.
                // Entries without it fall through to the later strategies. A fresh metadata value
                // is created for each sheet route.
                val commonSheetMetadata = BottomSheetSceneStrategy.bottomSheetMetadata()
                entryScope.entry<CommonFourthRoute>(metadata = commonSheetMetadata, content = CommonNavHolder.fourthContent)
                entryScope.entry<CommonFifthRoute>(content = CommonNavHolder.fifthContent)
                entryScope.entry<CommonSixthRoute>(content = CommonNavHolder.sixthContent)
                entryScope.entry<CommonSeventhRoute>(content = CommonNavHolder.seventhContent)
                entryScope.entry<CommonEighthRoute>(content = CommonNavHolder.eighthContent)
                entryScope.entry<CommonNinthRoute>(content = CommonNavHolder.ninthContent)
                entryScope.entry<CommonTenthRoute>(content = CommonNavHolder.tenthContent)
                val guildFirstContent = composableLambdaInstance(-1327110442, true, GuildRouteA(sharedScope, 0))
                entryScope.entry<GuildFirstRoute>(content = guildFirstContent)
                val guildSecondContent = composableLambdaInstance(-927024770, true, GuildRouteA(sharedScope, 1))
                entryScope.entry<GuildSecondRoute>(content = guildSecondContent)
                val guildThirdContent = composableLambdaInstance(451065115, true, GuildRouteA(sharedScope, 2))
                entryScope.entry<GuildThirdRoute>(content = guildThirdContent)
                val guildFourthContent = composableLambdaInstance(-647932578, true, GuildRouteA(sharedScope, 3))
                entryScope.entry<GuildFourthRoute>(content = guildFourthContent)
                entryScope.entry<GuildFifthRoute>(content = GuildEntries.fifthContent)
                entryScope.entry<RankRoute>(content = CommonNavHolder2.rankContent)
                entryScope.entry<RankDetailRoute>(content = CommonNavHolder2.rankDetailContent)
                entryScope.entry<BillFirstRoute>(content = BillEntries.firstContent)
                entryScope.entry<BillSecondRoute>(content = BillEntries.secondContent)
                val billSheetMetadata = BottomSheetSceneStrategy.bottomSheetMetadata()
                entryScope.entry<BillThirdRoute>(metadata = billSheetMetadata, content = BillEntries.thirdContent)
                entryScope.entry<BillFourthRoute>(content = BillEntries.fourthContent)
                entryScope.entry<BillFifthRoute>(content = BillEntries.fifthContent)
                entryScope.entry<BillSendGiftKey>(content = BillEntries.sendGiftContent)
                entryScope.entry<BillReceivedGiftKey>(content = BillEntries.receivedGiftContent)
                entryScope.entry<BillEighthRoute>(content = BillEntries.eighthContent)
                entryScope.entry<BillNinthRoute>(content = BillEntries.ninthContent)
                entryScope.entry<BillTenthRoute>(content = BillEntries.tenthContent)
                entryScope.entry<BillEleventhRoute>(content = BillEntries.eleventhContent)
                entryScope.entry<BillTwelfthRoute>(content = BillEntries.twelfthContent)
                entryScope.entry<HomeRouteArgs>(content = HomeRouteEntries.homeRouteArgsContent)
                entryScope.entry<HomeSecondRoute>(content = HomeRouteEntries.secondContent)
                entryScope.entry<HomeThirdRoute>(content = HomeRouteEntries.thirdContent)
                val homeSheetMetadata = BottomSheetSceneStrategy.bottomSheetMetadata()
                entryScope.entry<HomeFourthRoute>(metadata = homeSheetMetadata, content = HomeRouteEntries.fourthContent)
                entryScope.entry<PageFirstRoute>(content = PageEntries.firstContent)
                entryScope.entry<PageSecondRoute>(content = PageEntries.secondContent)
                entryScope.entry<PageThirdRoute>(content = PageEntries.thirdContent)
                entryScope.entry<PageFourthRoute>(content = PageEntries.fourthContent)
                entryScope.entry<PageFifthRoute>(content = PageEntries.fifthContent)
                entryScope.entry<PageSixthRoute>(content = PageEntries.sixthContent)
                entryScope.entry<PageSeventhRoute>(content = PageEntries.seventhContent)
                entryScope.entry<PageEighthRoute>(content = PageEntries.eighthContent)
                entryScope.entry<PageNinthRoute>(content = PageEntries.ninthContent)
                val pageSheetMetadata = BottomSheetSceneStrategy.bottomSheetMetadata()
                entryScope.entry<PageTenthRoute>(metadata = pageSheetMetadata, content = PageEntries.tenthContent)
                entryScope.entry<ScreenFirstRoute>(content = ScreenEntries.firstContent)
                entryScope.entry<ScreenSecondRoute>(content = ScreenEntries.secondContent)
                entryScope.entry<ScreenThirdRoute>(content = ScreenEntries.thirdContent)
                entryScope.entry<ScreenFourthRoute>(content = ScreenEntries.fourthContent)
                entryScope.entry<ScreenFifthRoute>(content = ScreenEntries.fifthContent)
                entryScope.entry<ScreenSixthRoute>(content = ScreenEntries.sixthContent)
                entryScope.entry<ScreenSeventhRoute>(content = ScreenEntries.seventhContent)
                entryScope.entry<ScreenEighthRoute>(content = ScreenEntries.eighthContent)
                entryScope.entry<ScreenNinthRoute>(content = ScreenEntries.ninthContent)
                entryScope.entry<ScreenTenthRoute>(content = ScreenEntries.tenthContent)
                // SupportingPaneEntries.register adds further entries to the same scope, between
                // the inline Screen and UserInfo registrations. Any key it registers becomes part
                // of the same provider.
                SupportingPaneEntries.register(entryScope)
                entryScope.entry<UserInfoFirstRoute>(content = UserInfoEntries.firstContent)
                entryScope.entry<UserInfoSecondRoute>(content = UserInfoEntries.secondContent)
                entryScope.entry<UserInfoThirdRoute>(content = UserInfoEntries.thirdContent)
                entryScope.entry<UserInfoFourthRoute>(content = UserInfoEntries.fourthContent)
                entryScope.entry<EditUserInfoRoute>(content = UserInfoEntries.editUserInfoContent)
                entryScope.entry<UserInfoSixthRoute>(content = UserInfoEntries.sixthContent)
                // AdditionalEntries.register adds its own entries to the same scope at this point
                // in the sequence.
                AdditionalEntries.register(entryScope)
                entryScope.entry<PanelFirstRoute>(content = PanelEntries.firstContent)
                entryScope.entry<PanelSecondRoute>(content = PanelEntries.secondContent)
                entryScope.entry<PanelThirdRoute>(content = PanelEntries.thirdContent)
                entryScope.entry<PanelFourthRoute>(content = PanelEntries.fourthContent)
                entryScope.entry<PanelFifthRoute>(content = PanelEntries.fifthContent)
                entryScope.entry<PanelSixthRoute>(content = PanelEntries.sixthContent)
                // NobilityHomeRoute is the only key taken from NobilityEntries.
                entryScope.entry<NobilityHomeRoute>(content = NobilityEntries.nobilityHomeContent)
                entryScope.entry<ViewFirstRoute>(content = ViewEntries.firstContent)
                entryScope.entry<ViewSecondRoute>(content = ViewEntries.secondContent)
                entryScope.entry<ViewThirdRoute>(content = ViewEntries.thirdContent)
                val viewSheetMetadata = BottomSheetSceneStrategy.bottomSheetMetadata()
                entryScope.entry<ViewFourthRoute>(metadata = viewSheetMetadata, content = ViewEntries.fourthContent)
                val viewSheetMetadata2 = BottomSheetSceneStrategy.bottomSheetMetadata()
                entryScope.entry<ViewFifthRoute>(metadata = viewSheetMetadata2, content = ViewEntries.fifthContent)
                entryScope.entry<SharedFirstRoute>(content = SharedEntries.firstContent)
                // SharedSecondRoute is the only Shared route whose content captures sharedScope;
                // its siblings use content from SharedEntries.
                val sharedSecondContent = composableLambdaInstance(2047604076, true, GuildRouteA(sharedScope, 5))
                entryScope.entry<SharedSecondRoute>(content = sharedSecondContent)
                val sharedSheetMetadata = BottomSheetSceneStrategy.bottomSheetMetadata()
                entryScope.entry<SharedThirdRoute>(metadata = sharedSheetMetadata, content = SharedEntries.thirdContent)
                entryScope.entry<SharedFourthRoute>(content = SharedEntries.fourthContent)
                // each side pane entry gets its own supporting-pane metadata at half width
                val sidePaneMetadata = SupportingPaneSceneStrategy.supportingPane() + SupportingPaneSceneStrategy.preferredPaneSize(0.5f)
                entryScope.entry<SidePaneFirstRoute>(metadata = sidePaneMetadata, content = SidePaneEntries.firstContent)
                val sidePaneMetadata2 = SupportingPaneSceneStrategy.supportingPane() + SupportingPaneSceneStrategy.preferredPaneSize(0.5f)
                entryScope.entry<SidePaneSecondRoute>(metadata = sidePaneMetadata2, content = SidePaneEntries.secondContent)
                val sidePaneMetadata3 = SupportingPaneSceneStrategy.supportingPane() + SupportingPaneSceneStrategy.preferredPaneSize(0.5f)
                entryScope.entry<SidePaneThirdRoute>(metadata = sidePaneMetadata3, content = SidePaneEntries.thirdContent)
                val sidePaneMetadata4 = SupportingPaneSceneStrategy.supportingPane() + SupportingPaneSceneStrategy.preferredPaneSize(0.5f)
                entryScope.entry<SidePaneFourthRoute>(metadata = sidePaneMetadata4, content = SidePaneEntries.fourthContent)
                // ExtraRoute and FinalRoute each take a single content lambda from their own
                // holder.
                entryScope.entry<ExtraRoute>(content = ExtraEntries.extraContent)
                entryScope.entry<FinalRoute>(content = FinalEntries.finalContent)
                // MoreEntries and RemainingEntries register their entries last, after all inline
                // registrations, and before the scope is built.
                MoreEntries.register(entryScope)
                RemainingEntries.register(entryScope)
                // The provider is built only after every registration, including those added by
                // the register helpers. NavDisplay uses it to turn each back stack key into a
                // NavEntry.
                val entryProvider = entryScope.build()
                // This spec is used for forward navigation and is stored once, so NavDisplay
                // receives the same instance on every recomposition.
                var transitionSpec = composer.rememberedValue()
                if (transitionSpec === Composer.Empty) {
                    transitionSpec = ConstantLambda1(25)
                    composer.updateRememberedValue(transitionSpec)
                }
                // This spec is used when an entry is popped.
                var popTransitionSpec = composer.rememberedValue()
                if (popTransitionSpec === Composer.Empty) {
                    popTransitionSpec = ConstantLambda5(16)
                    composer.updateRememberedValue(popTransitionSpec)
                }
                // The predictive-back spec differs from the other two because its lambda also
                // receives an Int parameter.
                var predictivePopTransitionSpec = composer.rememberedValue()
                if (predictivePopTransitionSpec === Composer.Empty) {
                    predictivePopTransitionSpec = SwitchLambda13(5)
                    composer.updateRememberedValue(predictivePopTransitionSpec)
                }
                // trailing ints are the changed flags and default masks of the compiled call
                NavDisplay(
                    backStack, modifier, null, onBack, entryDecorators, strategies,
                    null, sharedScope, null,
                    transitionSpec as (AnimatedContentTransitionScope<Scene<NavKey>>.() -> ContentTransform),
                    popTransitionSpec as (AnimatedContentTransitionScope<Scene<NavKey>>.() -> ContentTransform),
                    predictivePopTransitionSpec as (AnimatedContentTransitionScope<Scene<NavKey>>.(Int) -> ContentTransform),
                    entryProvider, composer, ((changed shl 21) and 0x1c00000) or 0x30000030, 54, 324
                )
                // This closes the trace section opened at the start of the body, and only runs
                // when tracing is on.
                if (isTraceInProgress()) traceEventEnd()
            } else composer.skipToGroupEnd()
            // The branch returns Unit because the composed body produces UI rather than a value.
            // The alternative path instead returns whatever DecoratedNavEntriesKt.b returns.
            Unit
        }
        else -> DecoratedNavEntriesKt.b(
            this.strategy as Set<*>,
            this.sceneStrategy,
            this.secondary as Set<*>,
            this.tertiary as State<*>,
            this.items as List<*>,
            this.entry as NavEntry<*>,
            p1,
            p2 as Composer,
            p3 as Int
        )
    }
}
