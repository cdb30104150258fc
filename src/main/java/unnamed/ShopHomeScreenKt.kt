/*
 * Composes the shop home screen and its top bar. ShopScreenRoot gets a StatusViewModel from Hilt
 * with the initial page passed through creation extras, collects its state, titles and subtitles,
 * and hands them to ShopHomeContent through StatusLocals. One PagerState is shared by the content
 * and a coroutine that forwards UI commands and page changes. The top-bar pieces style themselves
 * dark when their Int flag is 0 and light otherwise.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.obnolia.app.R

@Composable
fun BackIcon(contentColor: Int, textProviderArr: Modifier, onClick:() -> Unit) {

    // A contentColor of 0 tints the icon black, and any other value tints it white.
    ResourceImageButton(resId = R.drawable.ic_back,
        modifier = textProviderArr.size(20.dp),
        colorFilter = ColorFilter.tint(if (contentColor == 0) Color.Black else Color.White),
        onClick = onClick)

}

@Composable
fun ShopHomeTopBar(pagerState: PagerState,     onBack:() -> Unit, onAction: () -> Unit) {
    // This scope is tied to the top bar's composition and is cancelled when the top bar leaves it.
    val coroutineScope = rememberCoroutineScope()
    CenterAlignedTopAppBar(
        title = {
            ShopHomeTitle(
                pagerState = pagerState,
                coroutineScope = coroutineScope
            )
        },
        navigationIcon = {
            ShopHomeNavigationIcon(
                pagerState = pagerState,
                onBackClick = onBack
            )
        },
        actions = {
            TopBarActionButton(pagerState.currentPage, Modifier, onAction)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent
        )
    )
}

@Composable
fun ShopScreen(
    lazyListState: PagerState,
    onAction: (ShopHomeAction)->Unit, ) {
    // The top bar's action always reports OtherTopAction, and the scaffold's padding goes to
    // ShopScreenContent.
    appScaffold(
        topBar = { ShopScreenTopBar(lazyListState) { onAction(ShopHomeAction.OtherTopAction) } },
        content = { ShopScreenContent(lazyListState,it ) }
    )
}

@Composable
fun ShopScreenRoot(initialPage: Int) {

    // Hilt creation callback handing the initial page to the view model factory
    val creationCallback = remember(initialPage)
    { { factory: StatusViewModel.Factory -> factory.create(initialPage) } }

    // This throws IllegalStateException when no owner is present, because both the factory and the
    // extras come from it.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val factory = rememberHiltViewModelFactory(owner.defaultViewModelProviderFactory)
    // The callback travels inside the extras. If a StatusViewModel already exists in this owner's
    // store, it is reused and keeps the page it was created with.
    val creationState = viewModel<StatusViewModel>(
        viewModelStoreOwner = owner,
        factory = factory,
        extras = creationExtras(owner.defaultViewModelCreationExtras, creationCallback),
    )
    val state = creationState.state.collectAsStateWithLifecycle()
    val quote = creationState.titles.collectAsStateWithLifecycle()
    val ca = creationState.subtitles.collectAsStateWithLifecycle()
    val forScope = remember(creationState) { creationState::onPageChanged }
    // The page count is the number of DirectTapHandler2 entries.
    val pagerState = rememberPagerState( initialPage = initialPage, pageCount = { DirectTapHandler2.entries.size } )

    // Keyed on Unit, the collector starts once when ShopScreenRoot enters composition and is not
    // restarted when pagerState or forScope change.
    LaunchedEffect(Unit) {
        CollectUiCommandsCoroutine(pagerState,  forScope)
    }

    // The values are read from State here, so each new emission recomposes this block and updates
    // the locals.
    CompositionLocalProvider(
        StatusLocals.info provides state.value.info,
        StatusLocals.title provides quote.value,
        StatusLocals.subtitle provides ca.value
    ) {
        ShopHomeContent(pagerState = pagerState,  creationState =   creationState)

    }
}

@Composable
fun TopBarActionButton(contentColor: Int, textProviderArr: Modifier, onClick: () -> Unit) {
    // Clip comes before clickable, so the ripple stays inside the circle. Padding comes after it,
    // so the padded area is part of the touch target.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .border(
                width = 1.dp,
                color = if (contentColor == 0) Color(0xFFDEE2ED) else Color.White.copy(
                    alpha = 0.3f
                ),
                shape = CircleShape
            )
            .clickable(
                onClick = onClick
            )
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        // The transition is keyed on the same flag that picks the border colour.
        AnimatedContent(
            targetState = contentColor,
            label = "TopBarActionButtonState"
        ) {

        }
    }
}
