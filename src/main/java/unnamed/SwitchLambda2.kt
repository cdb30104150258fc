/*
 * Renders one of several Compose UIs chosen by a stored byte, treating three untyped fields and
 * the two call arguments as the data that branch needs. A caller builds an instance with one of
 * the constructors, which differ only in which argument lands in which field, and then passes it
 * where a two-argument composable lambda is expected. On each call, invoke casts the fields to
 * concrete types, reads the scope and item value from p1 and p2, and composes the matching
 * content. The branches cover live-room screens, a button choice by id, several pager pages, a
 * grid cell and a placard panel.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.paging.compose.LazyPagingItems
import com.obnolia.app.R

/**
 * One Function4 covers several content lambdas; kind picks the branch in invoke, and first,
 * second and third must hold the types that branch casts them to, or the cast throws.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class SwitchLambda2 : @Composable (Any?, Any?) -> Unit {
    /**
     * Values 0 to 8 each have their own branch in invoke; every other value, including the 9 set
     * by the first constructor, goes to the final else branch.
     */
    val kind: Byte
    /**
     * The type stored here depends on kind, for example a FloatArray for kind 3 but a PagerState
     * for the else branch; nothing is checked until invoke casts it.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(state: PagerState, second: Function1<Any?, Unit>, third: ItemList) : super() {
        // With kind 9 the else branch reads first as PagerState, second as the callback and third
        // as ItemList, which is what this constructor stores.
        this.kind = 9
        this.first = state
        this.second = second
        this.third = third
    }

    /**
     * The caller supplies kind, so the field types must match the branch that kind selects; a
     * mismatch only shows up as a cast failure inside invoke.
     */
    constructor(first: Any?, third: Any?, second: Function1<Any?, Unit>, kind: Byte) : super() {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Same fields as the constructor above, taken in a different argument order.
     */
    constructor(second: Any?, first: Any?, third: Any?, kind: Byte) : super() {
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /** The nobility pages (kind 2): [allTabs] by page, with [medalWall] and the click on a page's open. */
    constructor(allTabs: ItemList, medalWall: ItemList, onMedalWearToggle: Function1<Any?, Any?>, item: Byte) : super() {
        // kind is taken from the last argument, so this instance reaches the nobility branch only
        // when the caller passes 2.
        this.kind = item
        this.first = allTabs
        this.third = medalWall
        this.second = onMedalWearToggle
    }

    /**
     * p1 is the scope of the host (AnimatedContentScope, PagerScope or LazyGridItemScope) and p2
     * is the per-item value such as a room state, page or index; most branches cast p1 but never
     * use it.
     */
    @Composable
    override fun invoke(p1: Any?, p2: Any?) {


        when (this.kind.toInt()) {
            0 -> {
                val content = this.second as Function1<Any?, Unit>;
                val content1 = this.first as Function1<Any?, Unit>;
                val content2 = this.third as Function1<Any?, Unit>;
                val scope1 = p1 as AnimatedContentScope;
                val room = p2 as LiveRoomState;
                when (room) {
                    LiveRoomState.PREPARE -> {
                        // The prepare screen gets second and first, the living screen gets second
                        // and third, and the closed screen only calls second with null.
                        AnchorPrepareScreen(
                            content, content1
                        )
                    }

                    LiveRoomState.LIVING -> {
                        AnchorLivingScreen(
                            content, content2
                        )
                    }

                    LiveRoomState.CLOSED -> {
                        AnchorClosedContent(LocalRoomState.current, null) {
                            content(null)
                        }
                    }

                }
            }

            1 -> {
                val content = this.second as Function1<Any?, Unit>;
                val id = this.first as Int?;
                val text = this.third as String;
                val scope1 = p1 as AnimatedContentScope;
                val animState = p2 as IdNamed;
                // Checks run in order: id 11 always shows the game box button, then a non-null
                // first equal to the id also shows it, then 999 shows SOS_function with third, and
                // anything else shows a ReminderButton; for example, with first 5 and id 5 the
                // game box appears, but with first null the same id gives a reminder.
                if (animState.id == 11) ResourceImageButton(
                    R.drawable.gift_ic_game_box,
                    onClick = {
                        content(null)
                    },
                ) else {
                    if (id != null && animState.id == id) ResourceImageButton(
                        R.drawable.gift_ic_game_box,
                        onClick = {
                            content(null)
                        },
                    ) else {
                        if (animState.id == 999) SOS_function(text, null) else ReminderButton {
                            content(null)
                        }
                    }
                }
            }

            2 -> {
                val items = this.first as ItemList;
                val details = this.third as ItemList;
                val onItemClick = this.second as Function1<Any?, Unit>;
                val pagerScope = p1 as PagerScope;
                val page = p2 as Int;
                // When this yields null, nothing is drawn for the page; a non-null value of
                // another type makes the cast throw.
                val item = itemAtOrNull(page, items) as NobilityInfo?
                if (item != null) NobilityPage(
                    item,
                    details,
                    Modifier.fillMaxSize()
                ) {
                    // The click passes the page's NobilityInfo, not the page index.
                    onItemClick(item)
                }
            }

            3 -> {
                val pagerState = this.second as PagerState;
                val offsets = this.first as FloatArray;
                val images = this.third as ItemList;
                val pagerScope1 = p1 as PagerScope;
                val page2 = p2 as Int;
                // Signed distance of this page from the pager position; with currentPage 2, page 3
                // and fraction 0.4 it is -0.6, so the page shrinks, while currentPage 3, page 3
                // and fraction 0 gives 0.
                val offset = pagerState.currentPage - page2 + pagerState.currentPageOffsetFraction;
                // This is an exact float comparison, so during a drag with a nonzero fraction even
                // the current page targets 0.95.
                val targetScale = if (offset == 0f) 1f else 0.95f;
                val scale: State<Float> = animateFloatAsState(
                    targetValue = targetScale,
                    animationSpec = tween(durationMillis = 300)
                )
                // The effect restarts whenever the animated scale changes and writes this page's
                // offset into index 0; every page of this branch writes the same slot, so the last
                // one to run wins.
                LaunchedEffect(scale.value) {
                    offsets[0] = offset
                }
                // Scale is applied in the graphics layer, so the Box keeps its full layout size
                // while its drawing shrinks.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            scaleX = scale.value
                            scaleY = scale.value
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Gestures are received but ignored; the image model is picked by this page's
                    // index.
                    ZoomableBox(
                        Modifier.fillMaxSize(),
                        onGesture = { _, _, _ -> },
                        content = {
                            remoteImage(
                                model = images[page2],
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    )
                }
            }

            4 -> {
                // Reading value here subscribes this composition to the states, so the page
                // recomposes when the UI state or either detail list changes.
                val state = this.second as State<UiState>;
                val firstDetail = this.first as State<ItemList>;
                val secondDetail = this.third as State<ItemList>;
                val pagerScope2 = p1 as PagerScope;
                val page3 = p2 as Int;
                // Page 0 uses the first page data and first detail; any other page index uses the
                // second set, so a pager with more than two pages repeats the second content.
                if (page3 == 0) {
                    LevelStepContent(
                        state.value.header, state.value.summary, state.value.firstPageData, firstDetail.value
                    )
                } else {

                    LevelStepContent(
                        state.value.header, state.value.summary, state.value.secondPageData, secondDetail.value
                    )
                }
            }

            5 -> {
                val scope1 = this.second as SharedTransitionScope;
                val layoutManager = this.first as LiveRoomManager;
                val participantStateManager = this.third as AudienceEngine;
                val scope2 = p1 as AnimatedContentScope;
                val state3 = p2 as StepStore?;
                // A non-null store whose layout is not ANONYMOUS shows the PK container; a null
                // store or ANONYMOUS layout falls back to the single host video.
                if (state3 != null && state3.layout.value != BattleLayout.ANONYMOUS) {
                    UserPkContainer(
                        battleInfo = state3,
                        sharedTransitionScope = scope1,
                        animatedVisibilityScope = scope2
                    )
                } else {
                    val videoPlayerPool = layoutManager.videoPlayerPool
                    val slotManager = layoutManager.slotManager
                    // The player id comes from whichever player the pool currently reports, read
                    // at composition time.
                    val mainSession = videoPlayerPool.current().playerId;
                    // Shared element first, then shared bounds, both keyed by the current slot's texture
                    val sharedModifier = with(scope1) {
                        // Both keys are built from the current slot's id, for example slot 4 gives
                        // texture_4, so the matching element on the other side of the transition
                        // must use the same string.
                        Modifier
                            .sharedElement(
                                scope1.rememberSharedContentState(key = "texture_" + slotManager.current().id),
                                scope2
                            )
                            .sharedBounds(
                                scope1.rememberSharedContentState(key = "texture_" + slotManager.current().id),
                                scope2
                            )
                    };
                    // The second argument is a callback that does nothing here.
                    SingleHostVideoView(
                        sharedModifier,
                        { _, _ -> },
                        mainSession
                    )
                }
            }

            6 -> {
                val livingContent = this.first as @Composable () -> Unit;
                val prepareContent = this.second as @Composable () -> Unit;
                val closedContent = this.third as @Composable () -> Unit;
                val scope1 = p1 as AnimatedContentScope;
                val room = p2 as LiveRoomState;
                // The same three room states as kind 0, but each maps to a plain composable stored
                // by the caller: first is the living content and second is the prepare content.
                when (room) {
                    LiveRoomState.PREPARE -> {
                        prepareContent()
                    }

                    LiveRoomState.LIVING -> {
                        livingContent()
                    }

                    LiveRoomState.CLOSED -> {
                        closedContent()

                    }

                }
            }

            7 -> {
                val items = this.first as LazyPagingItems<GiftWallItem>;
                val selection = this.third as PagingState2;
                val onItemClick = this.second as Function1<Any?, Unit>;
                val itemScope = p1 as LazyGridItemScope;
                val index = p2 as Int;
                // With LazyPagingItems, indexing returns null for a placeholder that has not
                // loaded yet; in that case nothing is drawn for the cell.
                val props = items[index];
                if (props != null) {
                    // Rebuilt when the selection object or the item changes; between those times
                    // derivedStateOf recomputes only when the state read inside isSelected
                    // changes.
                    val selected by remember(selection, props) {
                        derivedStateOf {
                            isSelected(
                                value = selection,
                                props = props
                            )
                        }
                    }

                    // The click passes the whole item, not the grid index.
                    NumShopItem(
                        isSelected = selected,
                        number = props.number,
                        price = props.price,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            onItemClick(props)
                        }
                    )
                }
            }

            8 -> {
                val gameRecordManager = this.first as RewardEventManager?;
                val monsterGameManager = this.third as MonsterGameManager?;
                val onRewardClick = this.second as Function1<Any?, Unit>;
                val scope1 = p1 as AnimatedContentScope;
                val state = p2 as PlacardState?;
                when (state) {
                    is ThreeItem -> {
                        // The remembered lambda is rebuilt only when the manager instance changes
                        // and reads hasReward when it runs.
                        val onUp = remember(gameRecordManager) {
                            { gameRecordManager?.hasReward?.value ?: false }
                        }
                        // Read during composition, so the clickable state follows hasReward; a
                        // null manager gives false and leaves the component unclickable.
                        val hasReward = gameRecordManager?.hasReward?.value ?: false
                        GameRecordComponent(
                            item = state,
                            modifier = Modifier.composed {
                                // composed builds the clickable modifier separately at each place
                                // it is used.
                                clickable(enabled = hasReward) { onUp() }
                            }
                        )
                    }

                    is MonsterRecordsState -> {
                        // Same pattern as the game record case, keyed on the monster manager and
                        // its detectingVideo flag.
                        val onStop = remember(monsterGameManager) { { monsterGameManager?.detectingVideo?.value ?: false } }
                        val detecting = monsterGameManager?.detectingVideo?.value ?: false
                        MonsterRecordComponent(
                            state = state,
                            modifier = Modifier.composed {
                                clickable(enabled = detecting) { onStop() }
                            }
                        )
                    }

                    is RewardItem -> {
                        // The reward placard sits at the end side, vertically centered, inside a
                        // full-size box.
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            PlacardComponent(
                                state,
                                null,
                                onRewardClick
                            )
                        }
                    }

                    else -> {
                        // For null or any other state, an empty full-size spacer keeps the slot
                        // occupying the same space.
                        Spacer(modifier = Modifier.fillMaxSize())
                    }
                }
            }

            else -> {
                // Reached for kind 9 from the first constructor and for any kind above 8.
                val pagerState = this.first as PagerState;
                val onPoster = this.second as Function1<Any?, Unit>;
                val posters = this.third as ItemList;
                val pagerScope3 = p1 as PagerScope;
                val page4 = p2 as Int;
                val offset1 =
                    pagerState.currentPage - page4 + pagerState.currentPageOffsetFraction;
                // The same distance-to-target scale rule as kind 3: only an exact 0 offset gives
                // full size.
                val targetScale1 = if (offset1 == 0f) 1f else 0.95f;
                val scale1: State<Float> = animateFloatAsState(
                    targetValue = targetScale1,
                    animationSpec = tween(
                        durationMillis = 300
                    ),
                    label = "PagerScale"
                )
                // Keyed on Unit, so it runs once when this page enters composition and not when
                // currentPage later changes; leaving and re-entering composition runs it again.
                LaunchedEffect(Unit) {
                    onPoster(posters[page4])
                }


                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // Width is 0.66 of the parent and the fixed aspect ratio sets the height from
                    // it; FillBounds stretches the image to that box instead of cropping.
                    remoteImage(
                        model = posters[page4],
                        modifier = Modifier
                            .fillMaxWidth(0.66f)
                            .aspectRatio(0.7127846f)
                            .graphicsLayer {
                                // Like kind 3, scaling happens at draw time, so the layout size
                                // does not change.
                                scaleX = scale1.value
                                scaleY = scale1.value
                            }
                            .clip(LocalAppShapes.current.large),
                        contentScale = ContentScale.FillBounds
                    )
                }

            }
        }

        // Every branch ends here, and no branch returns a value.
        return Unit;
    }
}
