/*
 * Picks one composable screen body by the byte kind and runs it with the second argument as the
 * Composer and the third as the change flags. The first argument is the navigation key or scope
 * for that kind, and each branch casts it to the type it expects, so a mismatched kind and key
 * fails with ClassCastException. Branches that need a view model read LocalViewModelStoreOwner,
 * get a Hilt view model scoped to that owner, and collect its flows with lifecycle awareness
 * before handing them to the screen. Some branches also override composition locals for their
 * content.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfoV2
import androidx.compose.material3.adaptive.layout.PaneAdaptedValue
import androidx.compose.material3.adaptive.navigation3.LocalSupportingPaneSceneScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Composable navigation entry contents, selected by [kind].
 */
class ComposableLambdaDispatcher2(
    private val kind: Byte,
) : (Any, Any, Any) -> Any? {
    /**
     * Builds the body lambda without running it, then runs it once through the cast at the end;
     * the returned Any? is whatever the chosen branch's last expression yields.
     */
    override fun invoke(
        p0: Any,
        p1: Any,
        p2: Any,
    ): Any? {
        // The lambda captures p0 and kind, so the branch and its key are fixed for this call;
        // unkeyed remember calls inside keep their callbacks across recompositions at the same
        // position.
        val body: @Composable () -> Any? = {
            when (kind.toInt()) {
                0 -> {
                    // The title and subtitle come from the action, while the leading content is
                    // created once and reused on recomposition.
                    val conversationOpenAction = p0 as ConversationOpenAction
                    ListItem(
                        title = conversationOpenAction.title,
                        subtitle = conversationOpenAction.subtitle,
                        leadingContent = remember { ToolingLevelAction(0) },
                    )
                }

                1 -> {
                    // Here the cast only checks the argument's type; the value itself is not used
                    // by the screen.
                    p0 as PaddingScope
                    EmptyState()
                }

                2 -> {
                    p0 as ContentScopeTwo
                    BottomSheet(
                        remember { SwitchFunction4(24) },
                    )
                }

                3 -> {
                    p0 as SearchNavKey
                    searchScreen()
                }

                4 -> {
                    p0 as ContentScopeFour
                    LinkPhoneScreen(
                        remember { ToolingLevelAction(6) },
                    )
                }

                5 -> {
                    // The route's id is passed on under the name caseId.
                    val param = p0 as FanClubRouteArgs
                    FanClubDetailRoot(
                        caseId = param.id,
                    )
                }

                6 -> {
                    p0 as FanClubRouteMain
                    // The owner is read from the composition, so under the same owner repeated
                    // compositions get back the same view model instance from hiltViewModel.
                    val localViewModelStoreOwner = LocalViewModelStoreOwner.current
                    if (localViewModelStoreOwner != null) {
                        val viewModelResult = hiltViewModel<FanClubViewModel>(viewModelStoreOwner = localViewModelStoreOwner)
                        // Collection runs only while the lifecycle is at least started, and
                        // reading .value below makes the screen recompose on each new state.
                        val stateResult = viewModelResult.uiState.collectAsStateWithLifecycle()
                        FanClubScreen(
                            state = stateResult.value,
                            modifier = Modifier.fillMaxSize(),
                            onClose = remember { SwitchFunction4(26) },
                            callback = remember(viewModelResult) { FanClubViewModelCallback(viewModelResult) },
                        )
                    } else {
                        // error throws IllegalStateException, so this entry cannot render outside
                        // a ViewModelStoreOwner.
                        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                }

                7 -> {
                    p0 as FanClubRouteDetail
                    FanClubEmpty()
                }

                8 -> {
                    val param = p0 as FanClubRouteEdit
                    // Keyed on the route value, so a new route yields a new creation callback.
                    // hiltViewModel uses it only when it first creates the view model in this
                    // owner.
                    val creationCallback = remember(param) { ComposableLambdaDispatcher(param, 1) }
                    val localViewModelStoreOwner = LocalViewModelStoreOwner.current
                    if (localViewModelStoreOwner != null) {
                        val viewModelResult: FanClubDetailViewModel =
                            hiltViewModel(
                                viewModelStoreOwner = localViewModelStoreOwner,
                                creationCallback = creationCallback,
                            )
                        val stateResult = viewModelResult.uiState.collectAsStateWithLifecycle()
                        // The height takes 65% of the space offered. The white background is
                        // applied before navigationBarsPadding, so it also covers the padded area
                        // behind the navigation bar.
                        FanClubDetail(
                            state = stateResult.value,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .fillMaxHeight(0.65f)
                                    .background(color = Color.White)
                                    .navigationBarsPadding(),
                            onClose = remember { SwitchFunction4(25) },
                        )
                    } else {
                        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                }

                9 -> {
                    p0 as GuildRouteScope
                    CreateScreenRoute()
                }

                10 -> {
                    p0 as GuildRouteA
                    UnionListRoot()
                }

                11 -> {
                    // The key's ownerId is forwarded as the guild id.
                    val param = p0 as OwnerKey
                    GuildDetail(
                        guildId = param.ownerId,
                    )
                }

                12 -> {
                    val param = p0 as GuildRouteC
                    GuildMembers(
                        guildId = param.guildId,
                    )
                }

                13 -> {
                    val param = p0 as CenterInParentBlock
                    // The scope is null outside a supporting-pane scene, and the safe-call chain
                    // then leaves scaffoldStateValue null.
                    with(LocalSupportingPaneSceneScope.current) {
                        val scaffoldStateValue =
                            this
                                ?.scaffoldTransitionScope
                                ?.scaffoldStateTransition
                                ?.targetState
                        // True only when both panes target Expanded. Expanded with Hidden gives
                        // false, and a null scope gives false. targetState reflects where a
                        // running transition is heading, not the current frame.
                        val isExpandedScaffoldState =
                            scaffoldStateValue != null &&
                                scaffoldStateValue.primary == PaneAdaptedValue.Expanded &&
                                scaffoldStateValue.secondary == PaneAdaptedValue.Expanded
                        GuildScaffold(
                            isExpandedScaffoldState = isExpandedScaffoldState,
                            onCreateGuild = param.instance,
                        )
                    }
                }

                14 -> {
                    val param = p0 as GuildRouteE
                    // The route's id is the only argument passed to the screen host.
                    applicantsUiScreenHost(
                        id = param.id,
                    )
                }

                15 -> {
                    val param = p0 as GuildRouteF
                    GuildSettings(
                        guildId = param.guildId,
                    )
                }

                16 -> {
                    p0 as GuildRouteG
                    GuildChat()
                }

                17 -> {
                    p0 as GuildRouteH
                    GuildEvents()
                }

                18 -> {
                    // The route's name, avatar URL and ratio are forwarded, with the ratio used as
                    // the starting value.
                    val param = p0 as GuildRouteI
                    adjustRatioScreen(
                        name = param.name,
                        avatarUrl = param.avatarUrl,
                        initialRatio = param.ratio,
                    )
                }

                19 -> {
                    p0 as HomeNavKey
                    SplashScreenRoot()
                }

                20 -> {
                    p0 as LoginRoute
                    LoginScreen()
                }

                21 -> {
                    val param = p0 as NobilityHomeRoute
                    // Keyed on the route value in the same way as the edit branch, so the view
                    // model gets route-specific creation input the first time it is created.
                    val creationCallback = remember(param) { ComposableLambdaDispatcher(param, 3) }
                    val localViewModelStoreOwner = LocalViewModelStoreOwner.current
                    if (localViewModelStoreOwner != null) {
                        val viewModelResult: ItemListViewModel =
                            hiltViewModel(
                                viewModelStoreOwner = localViewModelStoreOwner,
                                creationCallback = creationCallback,
                            )
                        // Three flows are collected separately, and their State holders rather
                        // than current values go to the content lambda, so the values are read
                        // inside that content.
                        val refreshState = viewModelResult.state.collectAsStateWithLifecycle()
                        val items = viewModelResult.items.collectAsStateWithLifecycle()
                        val summaries = viewModelResult.summaries.collectAsStateWithLifecycle()
                        LoadingOverlay(false)

                        // The window size class is read from the current adaptive info and
                        // recomputed when the window changes, letting the content choose its
                        // layout.
                        val adaptiveInfo = currentWindowAdaptiveInfoV2()
                        val windowSizeClass = adaptiveInfo.windowSizeClass

                        val baseColors = LocalAppColors.current
                        // A copy of the app colors in which the first slot is replaced by a fixed
                        // color and the other six are taken unchanged from LocalAppColors.
                        val colorPalette =
                            ColorScheme2(
                                Color(0xFFF9DA96),
                                baseColors.primary,
                                baseColors.secondary,
                                baseColors.tertiary,
                                baseColors.background,
                                baseColors.surface,
                                baseColors.error,
                            )

                        // The adjusted palette applies only inside this content; composables
                        // outside still see the original LocalAppColors.
                        CompositionLocalProvider(
                            LocalAppColors provides colorPalette,
                            content =
                                NobilityContentLambda(
                                    windowSizeClass = windowSizeClass,
                                    onEvent = viewModelResult,
                                    nobilityLevels = refreshState,
                                    rewardNobility = items,
                                    rewardVip = summaries,
                                    kind = 2,
                                ),
                        )
                    } else {
                        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                }

                22 -> {
                    val param = p0 as LazyItemScope
                    // fillParentMaxSize sizes the placeholder to the lazy list's parent bounds and
                    // is only available on a LazyItemScope receiver, hence the with block.
                    Placeholder(
                        modifier = with(param) { Modifier.fillParentMaxSize() },
                    )
                }

                23 -> {
                    p0 as PostRoute
                    PostScreen()
                }

                24 -> {
                    val param = p0 as PostDetailRoute
                    // onBack is passed as null, and the post is identified both by its data and by
                    // its id from the route.
                    PostDetail(
                        post = param.postData,
                        onBack = null,
                        postId = param.postId,
                    )
                }

                25 -> {
                    p0 as MyPostsKey
                    PostEdit()
                }

                26 -> {
                    p0 as RankRoute
                    val localViewModelStoreOwner = LocalViewModelStoreOwner.current
                    if (localViewModelStoreOwner != null) {
                        val actionDispatcher9 = hiltViewModel<ActionDispatcher9>(viewModelStoreOwner = localViewModelStoreOwner)
                        val stateResult = actionDispatcher9.state.collectAsStateWithLifecycle()
                        // The pager starts at page 0, and the page count comes from a remembered
                        // lambda that the pager calls when it needs the count.
                        val pagerState =
                            rememberPagerState(
                                initialPage = 0,
                                pageCount = remember { ToolingLevelAction(11) },
                            )
                        // Inside this content the rank pager config shows both the controls and
                        // the user's own section.
                        CompositionLocalProvider(
                            localRankPagerConfig() provides RankPagerConfig(showControls = true, showMySection = true),
                            content =
                                ComposeLambda(
                                    pagerState = pagerState,
                                    actionDispatcher9 = actionDispatcher9,
                                    stateResult = stateResult,
                                    kind = 5,
                                ),
                        )
                    } else {
                        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                }

                27 -> {
                    p0 as RankDetailRoute
                    // The overlay is called with false before the view model lookup, so it is part
                    // of this entry whether or not an owner exists.
                    LoadingOverlay(false)
                    val localViewModelStoreOwner = LocalViewModelStoreOwner.current
                    if (localViewModelStoreOwner != null) {
                        val viewModelResult = hiltViewModel<HomeViewModel>(viewModelStoreOwner = localViewModelStoreOwner)
                        val stateResult = viewModelResult.state.collectAsStateWithLifecycle()
                        // The current state value is passed in, so the list recomposes whenever
                        // the collected state changes.
                        RankList(
                            state = stateResult.value,
                            onAction = remember { SwitchFunction4(27) },
                        )
                    } else {
                        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                }

                // Kind 28 has no screen content, and running the body for it throws
                // UnsupportedOperationException.
                28 ->
                    throw UnsupportedOperationException("ComposableSingletons\$SceneSetupNavEntryDecoratorKt.a")

                else -> {
                    // Reached for every kind not listed above, so the key must be a VipRoute or
                    // the cast throws.
                    p0 as VipRoute
                    val localViewModelStoreOwner = LocalViewModelStoreOwner.current
                    if (localViewModelStoreOwner != null) {
                        // Both view models come from the LocalViewModelStoreOwner current at this
                        // point; the owner is read and null-checked separately for each of them.
                        val viewModelA = hiltViewModel<ListViewModel3>(viewModelStoreOwner = localViewModelStoreOwner)
                        val localViewModelStoreOwner2 = LocalViewModelStoreOwner.current
                        if (localViewModelStoreOwner2 != null) {
                            val viewModelB = hiltViewModel<ListViewModel2>(viewModelStoreOwner = localViewModelStoreOwner2)
                            // Each view model is wrapped in a ListSectionFactory with its own
                            // kind, one for the list callback and one for the VIP center callback.
                            // Both wrappers are created directly in the call rather than through
                            // remember.
                            VipScaffold(
                                modifier = Modifier.fillMaxSize(),
                                onVipLevelClick = remember { ToolingLevelAction(14) },
                                callback = ListSectionFactory(viewModelA, kind = 5),
                                vipCenterCallback = ListSectionFactory(viewModelB, kind = 6),
                            )
                        } else {
                            error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        }
                    } else {
                        error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                }
            }
        }
        // A composable lambda without parameters is run with the composer and the change flags.
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        val composableBody = body as (Composer, Int) -> Any?
        return composableBody(p1 as Composer, p2 as Int)
    }
}
