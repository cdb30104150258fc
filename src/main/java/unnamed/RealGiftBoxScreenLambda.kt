/*
 * Adapts the gift-box screen's content into a (Composer, Int) -> Unit function. invoke builds a
 * GiftBoxContainer from the stored view model, pager state, coroutine scope, states and callbacks,
 * supplying one slot lambda per section: header, body, tab row, two pager contents, nobility
 * content and a box-scoped screen. The captured values are only forwarded to those slot lambdas,
 * and the composable wrapper is called at once with the incoming composer.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

// Content lambda of RealGiftBoxScreen: (Composer, Int) -> Unit
class RealGiftBoxScreenLambda(
    private val modifier: Modifier,
    private val viewModel: GiftBoxManager,
    private val rewardEventManager: RewardEventManager?,
    private val suspendingOwner: MonsterGameManager?,
    private val constraints: Function1<Any?, Unit>,
    private val state1: State<Any?>,
    private val state2: State<Any?>,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val state3: State<Any?>,
    private val nobilityAction: () -> Unit,
    private val state4: State<Any?>,
    private val state5: State<Any?>
) : Function2<Composer, Int, Unit> {
    /**
     * intValue is ignored and 0 is passed instead; the shared constraints function and state3
     * reach several slots, so each slot reads the same instances.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        // The trailing number selects which variant of a shared lambda class runs
        (@Composable { GiftBoxContainer(
            modifier.fillMaxWidth(),
            GiftBoxHeaderLambda(viewModel, rewardEventManager, suspendingOwner, constraints, 0),
            GiftBoxLambda(viewModel, 0) as @Composable ColumnScope.() -> Unit,
            GiftBoxTabRowLambda(constraints, state1, state2, 18),
            asComposable(ComposeContentLambda2(pagerState, coroutineScope, viewModel, state3, 6)),
            asComposable(ComposeContentLambda2(viewModel, pagerState, constraints, state3, 7)),
            NobilityContentLambda(pagerState, viewModel, nobilityAction, state4, state3, 3),
            ComposeScreenLambda5(pagerState, viewModel, constraints, state4, state3, state5) as @Composable BoxScope.() -> Unit
        ) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
