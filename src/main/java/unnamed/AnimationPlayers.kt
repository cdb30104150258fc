package unnamed

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import java.io.Closeable
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGView

/** The SVGA player's view (SwitchFunction2 kind 10) and what it reports to. */
typealias PlaybackView = SvgaPlayerView
typealias PlaybackResultListener = PlayResultListener

/**
 * The room's animation queue (LuxuryAnimBulletComponent): animations wait in the order they came and play one at a
 * time ([currentAnimation]) while the room is started; each plays until its player reports the end.
 */
class PlayAnimation : BoundedMessageQueue("PlayAnimation"), Closeable {
    private val incoming = Channel<LuckyFlyConfig>(Channel.UNLIMITED)
    private var started = true

    @Suppress("UNCHECKED_CAST")
    val currentAnimation: State<LuckyFlyConfig?> get() = currentItem as State<LuckyFlyConfig?>

    suspend fun enqueue(item: LuckyFlyConfig, isHigh: Boolean) {
        incoming.send(item)
    }

    /** Moves what arrives into the queue; the first one plays at once when nothing plays. */
    suspend fun collectAnimations() {
        for (item in incoming) enqueue(item as Any?, started)
    }

    /** An animation ended or another began: with nothing playing, the next one waiting plays. */
    suspend fun onAnimationChanged() {
        if (started && currentItem.value == null) promoteNext()
    }

    /** Plays only while [owner] is started; what arrives in the background waits. */
    suspend fun observeLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.currentStateFlow.collect { state ->
            started = state.isAtLeast(Lifecycle.State.STARTED)
            if (started) promoteNext()
        }
    }

    /**
     * The current animation ended: nothing plays for a moment, and the component's effect on that change
     * ([onAnimationChanged]) plays the next one waiting, so an animation equal to the last one plays again too.
     */
    fun onAnimationEnd(scope: CoroutineScope) {
        scope.launch { currentItem.value = null }
    }

    override fun close() {
        incoming.close()
    }
}

/** Hands the end of an SVGA play to the player's current callback ([onRendered]); a failed play ends it too. */
class SvgaEffect(private val onRendered: State<() -> Unit>, private val context: Context) : PlayResultListener {
    override fun onCompleted() {
        onRendered.value()
    }

    override fun onError(code: Int, message: String) {
        LogHolder.setTag("SvgaPlayer")
        LogHolder.debug("onError($code, $message) in ${context.packageName}")
        onRendered.value()
    }
}

/** What an SVGA view does when it leaves the screen ([kind] 1: it stops and lets its drawable go). */
class KeyCreator(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 1) (view as SvgaPlayerView).stopAnimation(true)
    }
}

/** Plays [config] on an SVGA view: an asset by name, a stored file, or an address, with the config's slot values. */
class ViewFactory(private val config: LuckyFlyConfig, private val scope: CoroutineScope) : (View) -> Unit {
    override fun invoke(view: View) {
        val player = view as SvgaPlayerView
        val slots = config.dataValue as? BitmapCallback
        scope.launch {
            when (config.source) {
                AssetSource.ASSETS -> player.playFromString(config.fileName, config.repeatCount, slots)
                AssetSource.LOCAL_STORAGE, AssetSource.DOWNLOADED ->
                    player.playFromFile(File(getDownloadDir(view.context), config.fileName), config.theme, slots)
                AssetSource.REMOTE_URL -> player.playFromUrl(config.fileName, config.theme, slots)
            }
        }
    }
}

/** The alpha-video player's view: it reports the end of each play to the player's current callback. */
class AlphaViewFactory(private val onEnd: State<() -> Unit>, private val context: Context) {
    fun init(context: Context): View = AlphaView(context) { onEnd.value() }
}

/** What the alpha player's update asks of its config; its body is not in the first commit. */
suspend fun LuckyFlyConfig.clear() {}

/** A PAG animation: the config's file plays its count of times, then [callback]. */
@Composable
fun PagPlayer(config: LuckyFlyConfig, modifier: Modifier, callback: () -> Unit) {
    val onEnd = rememberUpdatedState(callback)
    AndroidView(
        factory = { context -> PAGView(context).apply { addListener { onEnd.value() } } },
        modifier = modifier,
        onRelease = { it.stop() },
        update = { view ->
            val path = when (config.source) {
                AssetSource.ASSETS -> "assets://${config.fileName}"
                AssetSource.REMOTE_URL -> config.fileName
                else -> File(getDownloadDir(view.context), config.fileName).path
            }
            view.setRepeatCount(config.repeatCount)
            if (view.setPath(path)) view.play() else onEnd.value()
        }
    )
}

/** An MP4 animation played by the app's video view (PlaybackHost), then [callback]; a failed play ends it too. */
@Composable
fun Mp4Player(config: LuckyFlyConfig, modifier: Modifier, callback: () -> Unit) {
    val onEnd = rememberUpdatedState(callback)
    val listener = remember {
        object : PlayResultListener {
            override fun onCompleted() = onEnd.value()
            override fun onError(code: Int, message: String) = onEnd.value()
        }
    }
    AndroidView(
        factory = { context -> PlaybackHost(context).apply { setResultListener(listener) } },
        modifier = modifier,
        onRelease = { it.player?.release() },
        update = { view ->
            val uri = when (config.source) {
                AssetSource.ASSETS -> Uri.parse("asset:///${config.fileName}")
                AssetSource.REMOTE_URL -> Uri.parse(config.fileName)
                else -> Uri.fromFile(File(getDownloadDir(view.context), config.fileName))
            }
            view.player?.run {
                setMediaItem(MediaItem.fromUri(uri))
                prepare()
                play()
            }
        }
    )
}

/**
 * The slide of a lucky bullet (SlideInSlideOutContainer, [kind] 7, the only kind created): it comes in from the
 * right, stays, goes out to the left, then [nodeFactory] shows the next one; again while bullets are shown.
 */
fun ComposedFactory(nodeFactory: () -> Any?, kind: Int): @Composable Modifier.() -> Modifier = {
    val offset = remember { Animatable(1f) }
    LaunchedEffect(Unit) {
        while (true) {
            offset.snapTo(1f)
            offset.animateTo(0f, tween(600))
            delay(3000)
            offset.animateTo(-1f, tween(600))
            nodeFactory()
        }
    }
    graphicsLayer { translationX = offset.value * size.width }
}
