/*
 * Builds the app's full-screen Material 3 scaffolds. The untitled appScaffold draws the page
 * colour and a top image on its modifier and hosts whatever top bar it is given. The titled
 * variants add a centre-aligned bar with a back arrow. AppScaffold and titledAppScaffold are the
 * entry points and hand their arguments down to those builders. Each Scaffold's container is
 * transparent, so only the colour and image drawn on the modifier fill the page. Colours default
 * to DefaultBackgroundColor and LocalAppColors.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:JvmName("AppScaffold")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

/** The pages' background: light grey, or the theme's background while the app is in night mode. */
val DefaultBackgroundColor: Color @Composable get() = if (isSystemInDarkTheme()) MaterialTheme.colorScheme.background else Color(0xFFF7F7F7)
/** The cards' and bars' colour: white, or the dark theme's container colour in night mode. */
val DefaultSurfaceColor: Color @Composable get() = if (isSystemInDarkTheme()) MaterialTheme.colorScheme.surfaceContainer else Color.White

/**
 * Builds a titled scaffold without the painted top image. It sets no fillMaxSize, so its size
 * comes only from the caller's modifier. Its bar defaults to white rather than transparent, and
 * topBarColor and titleColor go straight to topAppBar.
 */
@Composable
fun baseScaffold(
    title: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DefaultBackgroundColor,
    topBarColor: Color = Color.White,
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    fabPosition: FabPosition = FabPosition.End,
    onBack: () -> Unit,
    titleColor: Color = LocalAppColors.current.titleColor,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    // The background comes before the caller's modifier, so it covers the outer bounds. For
    // example, a caller's padding(16.dp) insets the scaffold inside a fully coloured area and
    // leaves no uncoloured margin.
    val modifier = Modifier.background(backgroundColor).then(modifier)
    // The scaffold itself stays transparent so the background drawn on the modifier shows through.
    Scaffold(
        modifier = modifier,
        topBar = {
            topAppBar(
                title = title,
                titleColor = titleColor,
                containerColor = topBarColor,
                actions = actions,
                onBack = onBack
            )
        },
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = fabPosition,
        containerColor = Color.Transparent,
        contentWindowInsets = contentWindowInsets,
        content = content
    )
}

/**
 * Hosts an untitled page; the caller supplies any top bar. contentColor is derived from
 * backgroundColor by default, so text inside gets a colour matched to the light or dark page.
 */
@Composable
@JvmName("appScaffold")
fun appScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    fabPosition: FabPosition = FabPosition.End,
    backgroundColor: Color = DefaultBackgroundColor,
    contentColor: Color = contentColorFor(backgroundColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    // The caller's modifier comes first here, so any padding or size it sets also shrinks the
    // background and the image. paint draws the image over the colour, top-centred and scaled to
    // the full width, with its height following its aspect ratio.
    val modifier = modifier.fillMaxSize().background(backgroundColor)
        .paint(
            painter = painterResource(R.drawable.bg_common_top),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth
        )
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = fabPosition,
        containerColor = Color.Transparent,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content
    )
}

/**
 * Hosts a titled page over the painted top image. Its bar is built by ComposeLambda2 from title,
 * actions and onBack. It takes no title colour or bar colour of its own.
 */
@Composable
fun appScaffold(
    title: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DefaultBackgroundColor,
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    fabPosition: FabPosition = FabPosition.End,
    onBack: () -> Unit,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit
) {
    // This chain starts from an empty Modifier and adds the caller's modifier last. Padding passed
    // in therefore insets the content, while the colour and image still span the whole screen.
    val modifier = Modifier.fillMaxSize().background(backgroundColor)
        .paint(
            painter = painterResource(R.drawable.bg_common_top),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth
        )
        .then(modifier)
    Scaffold(
        modifier = modifier,
        topBar = ComposeLambda2(title, actions, onBack, 0) as @Composable () -> Unit,
        bottomBar = bottomBar,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = fabPosition,
        containerColor = Color.Transparent,
        contentWindowInsets = contentWindowInsets,
        content = content
    )
}

/**
 * The screens' scaffold: a bar with [title] and a back button calling [onNavigationClick], or the
 * caller's [headerContent]; with no title and no header there is no bar. [onInit] runs once when
 * the scaffold enters composition.
 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    title: String? = null,
    onNavigationClick: () -> Unit = {},
    onInit: () -> Unit = {},
    headerContent: @Composable () -> Unit = { if (title != null) topAppBar(title, onBack = onNavigationClick) },
    content: @Composable (PaddingValues) -> Unit,
) {
    // The key Unit never changes, so recomposition does not relaunch the effect. onInit runs again
    // only if the scaffold leaves composition and comes back. A different onInit passed on a later
    // recomposition is not called.
    LaunchedEffect(Unit) { onInit() }
    // Only the modifier, the header and the content are passed on. The page therefore always has
    // DefaultBackgroundColor and the painted top image, with no bottom bar and no floating button.
    appScaffold(modifier, topBar = headerContent, content = content)
}

/** The titled scaffold; [onClickNav] (or [onBack], [navigationIcon], [onBackClick]) is the back button. */
@Composable
fun titledAppScaffold(
    title: String,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    navigationIcon: () -> Unit = onBack,
    onBackClick: () -> Unit = navigationIcon,
    onClickNav: () -> Unit = onBackClick,
    windowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = appScaffold(title, modifier, onBack = onClickNav, contentWindowInsets = windowInsets, content = content)

/** The titled scaffold as the VIP price page calls it: [navIcon] is the back button, over [containerColor]. */
@Composable
fun titledAppScaffold(title: String, navIcon: () -> Unit, containerColor: Color, content: @Composable (PaddingValues) -> Unit) =
    appScaffold(title, Modifier, containerColor, onBack = navIcon, content = content)

/**
 * Draws the back arrow at 30 dp, tinted as given. ContentScale.Inside only scales the image down,
 * never up, when it is larger than the button.
 */
@Composable
fun navBackButton(tint: Color, onClick: () -> Unit) {
    ResourceImageButton(
        resId = R.drawable.ic_back,
        modifier = Modifier.size(30.dp),
        contentDescription = "back",
        colorFilter = ColorFilter.tint(tint),
        contentScale = ContentScale.Inside,
        onClick = onClick
    )
}

/**
 * Draws the shared title bar. Its container defaults to transparent, so inside appScaffold the
 * painted top image shows behind the title and arrow.
 */
@Composable
@JvmName("topAppBar")
fun topAppBar(
    title: String,
    modifier: Modifier = Modifier,
    titleColor: Color = LocalAppColors.current.titleColor,
    containerColor: Color = Color.Transparent,
    actions: @Composable RowScope.() -> Unit = {},
    onBack: () -> Unit
) {
    // The title text and the back arrow both use titleColor, so a single colour argument keeps
    // them matched.
    CenterAlignedTopAppBar(
        modifier = modifier,
        title = {
            Text(
                text = title,
                color = titleColor
            )
        },
        navigationIcon = {
            navBackButton(tint = titleColor, onClick = onBack)
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = MaterialTheme.colorScheme.background
        ),
        actions = actions
    )
}

/** [navBackButton] restarted as its restart lambda (ComposableLambda3) calls it from Java: the changed flags, the tint's packed value, the click and the composer. */
@JvmName("navBackButton")
fun navBackButtonRestart(changed: Int, tint: Long, onClick: () -> Unit, composer: Composer) =
    (@Composable { navBackButton(Color(tint.toULong()), onClick) } as (Composer, Int) -> Unit)(composer, changed)
