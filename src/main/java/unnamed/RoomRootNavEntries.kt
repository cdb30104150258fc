/*
 * Supplies the two room roots' navigation pieces that have no screen of their own: fallbacks that
 * turn an unregistered key into a NavEntry, holders that draw an entry's body, callbacks that move
 * the back stack, and per-entry content-key, metadata and key singletons. A root asks its fallback
 * about a key it has no entry for. The fallback either opens a known key as a bottom sheet,
 * through sheet and SceneMetadataProvider.Factory.metadata, or shows WrongDestinationScreen titled
 * with key.toString(). Holders and content keys get their behaviour from open base classes, and
 * every metadata class delegates to EntryMetadataProvider.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.SceneStrategy
import kotlinx.serialization.Serializable

/*
 * What NavRootContent names and no file declares: the video anchor's root (VideoAnchorGroupRoot, variant 3) and the
 * audience's root (AudienceGroupRoot, variant 0). Their keys that the entries' own bodies cast to, or that the keys'
 * serializers name (live.group.video.nav.VideoHostNavKey.*, live.user.nav.AudienceNavKey.*), are the built classes;
 * the keys below are the rest, which no file pairs with an entry.
 * ComposeLambdaHolder4 is ComposableDispatcher.kt's class (its kinds 1, 3, 4, 10, 11, 13 and 14 are these entries' wish,
 * share, user-operation and vip sheets, by their traces).
 */

/** The roots' bottom-sheet strategy (ModalBottomSheetSceneStrategy), and the sheet metadata of their entries ([FACTORY]). */
interface SceneMetadataProvider<T : Any> : SceneStrategy<T> {
    /**
     * Holds no state; metadata reads neither its factory argument nor colors, and passes only
     * mask, with a null first argument, to bottomSheetMetadata$default, so every call with the
     * same mask asks for the same sheet.
     */
    class Factory {
        /**
         * JvmStatic makes metadata callable from Java as a static method of Factory.
         */
        companion object {
            /**
             * ModalBottomSheetSceneStrategy's sheet metadata; bit 2 of [mask] drops the colours. [colors] are not the sheet's
             * ColorScheme3, so the sheet keeps its own look.
             */
            @JvmStatic fun metadata(factory: Factory, colors: ExposureTextColors?, mask: Int): Map<String, Any> =
                @Suppress("UNCHECKED_CAST")
                (ModalBottomSheetSceneStrategy.Companion.`bottomSheetMetadata$default`(ModalBottomSheetSceneStrategy.Companion, null, mask) as Map<String, Any>)
        }
    }

    companion object {
        /**
         * The single Factory instance that WrongDestinationFallback.sheet passes to metadata.
         */
        @JvmField val FACTORY = Factory()
    }
}

/** A key that no entry of a root is registered for: the first commit's page of a wrong destination, titled with the key. */
open class WrongDestinationFallback : (Any) -> NavEntry<Any> {
    /**
     * Builds an entry for any key at all, so a root never lacks one; the screen is called with
     * changed flags of 0.
     */
    override fun invoke(key: Any) = NavEntry(key) { WrongDestinationScreenKt.WrongDestinationScreen(key.toString(), currentComposer, 0) }

    /** [key]'s page shown as a sheet over the room. */
    protected fun sheet(key: Any, content: @androidx.compose.runtime.Composable () -> Unit) =
        NavEntry<Any>(key, metadata = SceneMetadataProvider.Factory.metadata(SceneMetadataProvider.FACTORY, null, 31)) { content() }
}

/**
 * The video root's keys with no entry: the more dialog's key (MoreNavKey, which DispatchingLambda2 kind 6 pushes and no
 * entry of the root takes) opens its dialog (VideoAnchorMoreDialog) as a sheet; any other, the page of a wrong destination.
 */
object VideoEntryFallback : WrongDestinationFallback() {
    /**
     * The type check matches every MoreNavKey instance. sheet passes mask 31, which sets the five
     * low bits, bit 2 among them, so the sheet drops the colours as metadata describes. Every
     * other key falls to the parent's wrong-destination page.
     */
    override fun invoke(key: Any) =
        if (key is MoreNavKey) sheet(key) { VideoAnchorMoreDialog() }
        else super.invoke(key)
}
/**
 * The audience root's fallback; its viewers' key (the title count's, which no entry of the root takes) opens the room's viewers, and
 * a game's key (the games list's, [PlayGame]) the game's page.
 */
object AudienceEntryFallback : WrongDestinationFallback() {
    /**
     * RankDialog is matched by equality and tested first; PlayGame is matched by type and handed
     * on whole, so the page reads the url and ratio that BackStackReplaceAction put in it.
     * Anything else gets the wrong-destination page.
     */
    override fun invoke(key: Any): NavEntry<Any> =
        if (key == AudienceNavKey.RankDialog) sheet(key) { RoomViewersPage() }
        else if (key is PlayGame) sheet(key) { PlayGamePage(key) }
        else super.invoke(key)
}

/** An entry of the roots whose body is in no file: the first commit's page of a wrong destination, titled with its key. */
open class UndrawnEntryContent : (Any?, Composer, Int) -> Unit {
    /**
     * Ignores the caller's changed flags and passes 0; a null key gives the title "null", because
     * toString on a null Any? returns that string.
     */
    override fun invoke(key: Any?, composer: Composer, changed: Int) = WrongDestinationScreenKt.WrongDestinationScreen(key.toString(), composer, 0)
}

/** The video root's home (kind 0): VideoAnchorScreen with the root's events and navigation; kind 1's body is in no file. */
class DualHandlerEntryContent(private val first: (Any?) -> Unit, private val second: (Any?) -> Unit, private val kind: Byte) : UndrawnEntryContent() {
    /**
     * Only kind 0 draws VideoAnchorScreen, passing the two callbacks and changed flags of 1 and
     * leaving the key unread; every other kind draws the parent's wrong-destination page.
     */
    override fun invoke(key: Any?, composer: Composer, changed: Int) =
        if (kind.toInt() == 0) (@androidx.compose.runtime.Composable { VideoAnchorScreen(first, second) } as (Composer, Int) -> Unit)(composer, 1)
        else super.invoke(key, composer, changed)
}
/**
 * Draws the wrong-destination page for every key and kind, just as UndrawnEntryContent does.
 */
class HandlerEntryContent(handler: (Any?) -> Unit, kind: Byte) : UndrawnEntryContent()
/**
 * Behaves like HandlerEntryContent: the wrong-destination page for every key.
 */
class ActionEntryContent(handler: (Any?) -> Unit, kind: Byte) : UndrawnEntryContent()
/**
 * Also draws the wrong-destination page whatever its callbacks and kind.
 */
class ComposeLambdaHolder5(first: () -> Unit, second: () -> Unit, handler: (Any?) -> Unit, kind: Byte) : UndrawnEntryContent()

/**
 * Wraps a fresh UndrawnEntryContent as a ComposableLambda whose group key is name.hashCode(), with
 * tracking off, so each holder's string alone decides its key.
 */
private fun undrawn(name: String): ComposableLambda = composableLambdaInstance(name.hashCode(), false, UndrawnEntryContent())

/** The roots' entries whose content takes no callback (ComposableSingletons), bodies in no file. */
object VideoEntryFourteenContent { @JvmField val content = undrawn("VideoEntryFourteenContent") }
/**
 * Each holder is a Kotlin object, so its content is built on the object's first access and then
 * shared.
 */
object VideoEntrySeventeenContent { @JvmField val content = undrawn("VideoEntrySeventeenContent") }
/**
 * Holds two lambdas; both draw the wrong-destination page, but the distinct names give them
 * distinct group keys.
 */
object VideoEntryThirtyFourContent {
    @JvmField val content = undrawn("VideoEntryThirtyFourContent")
    /**
     * The ".following" suffix changes only the string being hashed, not what is drawn.
     */
    @JvmField val followingContent = undrawn("VideoEntryThirtyFourContent.following")
}
object VideoEntryThirtySixContent { @JvmField val content = undrawn("VideoEntryThirtySixContent") }
object VideoEntryThirtyTwoContent { @JvmField val content = undrawn("VideoEntryThirtyTwoContent") }
object VideoEntryThreeContent { @JvmField val content = undrawn("VideoEntryThreeContent") }
object VideoEntryTwelveContent { @JvmField val content = undrawn("VideoEntryTwelveContent") }
object VideoEntryTwentyContent { @JvmField val content = undrawn("VideoEntryTwentyContent") }
object VideoEntryTwentyEightContent { @JvmField val content = undrawn("VideoEntryTwentyEightContent") }
object VideoEntryTwentyFourContent { @JvmField val content = undrawn("VideoEntryTwentyFourContent") }
object VideoEntryTwentySevenContent { @JvmField val content = undrawn("VideoEntryTwentySevenContent") }
object VideoEntryTwentyThreeContent { @JvmField val content = undrawn("VideoEntryTwentyThreeContent") }
object AudienceEntryElevenContent { @JvmField val content = undrawn("AudienceEntryElevenContent") }
object AudienceEntryFourteenContent { @JvmField val content = undrawn("AudienceEntryFourteenContent") }
object AudienceEntryNineteenContent { @JvmField val content = undrawn("AudienceEntryNineteenContent") }
object AudienceEntryTwentyContent { @JvmField val content = undrawn("AudienceEntryTwentyContent") }
/**
 * Like VideoEntryThirtyFourContent, a pair of holders told apart only by their names.
 */
object AudienceEntryTwentyFourContent {
    @JvmField val content = undrawn("AudienceEntryTwentyFourContent")
    /**
     * Draws the same wrong-destination page as content does.
     */
    @JvmField val followingContent = undrawn("AudienceEntryTwentyFourContent.following")
}
/**
 * The last undrawn holder; each holder of both roots draws the wrong-destination page titled with
 * the key it is given.
 */
object AudienceEntryTwentySixContent { @JvmField val content = undrawn("AudienceEntryTwentySixContent") }
/** The audience root's conversation list (the room bar's IM): the first commit's conversation page, RoomConversationList. */
object ImConversationListContent {
    /**
     * Unlike the undrawn holders, it subclasses UndrawnEntryContent inline so that its body draws
     * RoomConversationList.
     */
    @JvmField val content = composableLambdaInstance("ImConversationListContent".hashCode(), false, object : UndrawnEntryContent() {
        // Ignores the key and the caller's changed flags and calls the conversation list with
        // changed flags of 1.
        override fun invoke(key: Any?, composer: Composer, changed: Int) = (@androidx.compose.runtime.Composable { RoomConversationList() } as (Composer, Int) -> Unit)(composer, 1)
    })
}

/*
 * The video root's callbacks on its navigator (BackStackNavigator), their bodies in no file: an action closes the page back
 * to the root's home, as the root's back (NavStateAction kind 0) does; a handler opens the key it is handed.
 */
class NavStateAction(private val navigator: BackStackNavigator, private val kind: Byte) : () -> Unit {
    /**
     * Every kind calls popUpTo with no argument, so where the stack stops is left to
     * BackStackNavigator.
     */
    override fun invoke() = navigator.popUpTo()
}

/**
 * Opens whatever key it is handed; kind is not read.
 */
class NavStateConsumer(private val navigator: BackStackNavigator, private val kind: Byte) : (Any?) -> Unit {
    /**
     * A null key or one that is not a NavKey throws at the cast before any navigation happens.
     */
    override fun invoke(key: Any?) = navigator.navigateTo(key as NavKey)
}

/**
 * Ignores both arguments and pops just as NavStateAction does.
 */
class NavStateBiConsumer(private val navigator: BackStackNavigator, private val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) = navigator.popUpTo()
}

/**
 * Only the navigator is stored; it opens the key as NavStateConsumer does, with the same throw for
 * a null key or one that is not a NavKey.
 */
class PaneNavStateHandler(private val navigator: BackStackNavigator, deps: AppDependencies, viewModel: AnchorViewModel, kind: Byte) : (Any?) -> Unit {
    override fun invoke(key: Any?) = navigator.navigateTo(key as NavKey)
}

/** The audience root's pop: the top page goes; on the root's home the room is left through [onLeave]. */
class BackStackPopAction(private val backStack: NavBackStack<NavKey>, deps: AppDependencies, private val onLeave: (Any?) -> Unit, kind: Byte) : (Any?) -> Unit {
    /**
     * With [Home, Rank] the top page goes and [Home] stays; with [Home] alone, or an empty stack,
     * nothing is removed and onLeave gets the argument instead.
     */
    override fun invoke(arg: Any?) { if (backStack.size > 1) backStack.removeLastOrNull() else onLeave(arg) }
}

/** The audience root's two-argument callback, the games list's: the list goes and the game's page ([PlayGame]: its url and ratio) takes its place. */
class BackStackReplaceAction(private val backStack: NavBackStack<NavKey>, kind: Byte) : (Any?, Any?) -> Unit {
    /**
     * Order matters: the list leaves the stack before the casts run, so a wrong argument type
     * throws with the list already gone.
     */
    override fun invoke(first: Any?, second: Any?) {
        // A no-op on an empty stack, in which case the game's page becomes the only entry.
        backStack.removeLastOrNull()
        // first must be a String and second a Float; for ("x", 0.5f) the new top is PlayGame("x",
        // 0.5f).
        backStack.add(PlayGame(first as String, second as Float))
    }
}

/** An entry's content key: navigation3's default (the key's string), as DefaultContentKey4 gives it. */
open class EntryContentKey : (Any) -> Any? {
    /**
     * Every key, whatever its type, goes to the same DefaultContentKey4 instance; subclasses
     * override nothing.
     */
    override fun invoke(key: Any): Any? = DefaultContentKey4.INSTANCE.invoke(key)
}

/**
 * Each object below is an EntryContentKey with no members of its own, so all of them give the same
 * content key for the same NavKey.
 */
object VideoEntryEightContentKey : EntryContentKey()
object VideoEntryEighteenContentKey : EntryContentKey()
object VideoEntryElevenContentKey : EntryContentKey()
object VideoEntryFifteenContentKey : EntryContentKey()
object VideoEntryFiveContentKey : EntryContentKey()
object VideoEntryFourContentKey : EntryContentKey()
object VideoEntryFourteenContentKey : EntryContentKey()
object VideoEntryNineContentKey : EntryContentKey()
object VideoEntryNineteenContentKey : EntryContentKey()
object VideoEntryOneContentKey : EntryContentKey()
object VideoEntrySevenContentKey : EntryContentKey()
object VideoEntrySeventeenContentKey : EntryContentKey()
object VideoEntrySixContentKey : EntryContentKey()
object VideoEntrySixteenContentKey : EntryContentKey()
object VideoEntryTenContentKey : EntryContentKey()
object VideoEntryThirteenContentKey : EntryContentKey()
object VideoEntryThirtyContentKey : EntryContentKey()
object VideoEntryThirtyFiveContentKey : EntryContentKey()
object VideoEntryThirtyFourContentKey : EntryContentKey()
object VideoEntryThirtyOneContentKey : EntryContentKey()
object VideoEntryThirtySixContentKey : EntryContentKey()
object VideoEntryThirtyThreeContentKey : EntryContentKey()
object VideoEntryThirtyTwoContentKey : EntryContentKey()
object VideoEntryThreeContentKey : EntryContentKey()
object VideoEntryTwelveContentKey : EntryContentKey()
object VideoEntryTwentyContentKey : EntryContentKey()
object VideoEntryTwentyEightContentKey : EntryContentKey()
object VideoEntryTwentyFiveContentKey : EntryContentKey()
object VideoEntryTwentyFourContentKey : EntryContentKey()
object VideoEntryTwentyNineContentKey : EntryContentKey()
object VideoEntryTwentyOneContentKey : EntryContentKey()
object VideoEntryTwentySevenContentKey : EntryContentKey()
object VideoEntryTwentySixContentKey : EntryContentKey()
object VideoEntryTwentyThreeContentKey : EntryContentKey()
object VideoEntryTwentyTwoContentKey : EntryContentKey()
object VideoEntryTwoContentKey : EntryContentKey()
/**
 * The audience root's content keys, built in the same way as the video root's.
 */
object AudienceEntryEightContentKey : EntryContentKey()
object AudienceEntryEighteenContentKey : EntryContentKey()
object AudienceEntryElevenContentKey : EntryContentKey()
object AudienceEntryFiveContentKey : EntryContentKey()
object AudienceEntryFourContentKey : EntryContentKey()
object AudienceEntryFourteenContentKey : EntryContentKey()
object AudienceEntryNineContentKey : EntryContentKey()
object AudienceEntryNineteenContentKey : EntryContentKey()
object AudienceEntrySevenContentKey : EntryContentKey()
object AudienceEntrySeventeenContentKey : EntryContentKey()
object AudienceEntrySixContentKey : EntryContentKey()
object AudienceEntryTenContentKey : EntryContentKey()
object AudienceEntryThirteenContentKey : EntryContentKey()
object AudienceEntryThreeContentKey : EntryContentKey()
object AudienceEntryTwelveContentKey : EntryContentKey()
object AudienceEntryTwentyContentKey : EntryContentKey()
object AudienceEntryTwentyFiveContentKey : EntryContentKey()
object AudienceEntryTwentyFourContentKey : EntryContentKey()
object AudienceEntryTwentyOneContentKey : EntryContentKey()
object AudienceEntryTwentySixContentKey : EntryContentKey()
object AudienceEntryTwentyTwoContentKey : EntryContentKey()
object AudienceEntryTwoContentKey : EntryContentKey()
/**
 * Also inherits the default content key unchanged.
 */
object AudienceKeyObject : EntryContentKey()
object CommonFanClubContentKey : EntryContentKey()
object ImConversationListContentKey : EntryContentKey()
/**
 * Settings, fan club and conversation list use the same default as the numbered entries.
 */
object SettingsContentKey : EntryContentKey()

/** Each entry's metadata, the same for every key ([EntryMetadataProvider]). */
class VideoEntryEightMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
/**
 * Each metadata class adds no members and delegates the call to an EntryMetadataProvider built
 * from its constructor's map.
 */
class VideoEntryEighteenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryElevenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryFifteenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryFiveMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryFourMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryFourteenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryNineMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryNineteenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryOneMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntrySevenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntrySeventeenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntrySixMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntrySixteenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryThirteenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryThirtyFiveMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryThirtyFourMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryThirtyMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryThirtyOneMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryThirtySixMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryThirtyThreeMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryThirtyTwoMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryThreeMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwelveMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwentyEightMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwentyFiveMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwentyFourMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwentyMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwentyNineMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwentyOneMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwentySevenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwentySixMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwentyThreeMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwentyTwoMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class VideoEntryTwoMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
/**
 * The audience root's metadata classes, each a delegate of EntryMetadataProvider like the video
 * root's.
 */
class AudienceEntryEightMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryEighteenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryElevenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryFiveMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryFourMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryFourteenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryNineMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryNineteenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntrySevenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntrySeventeenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntrySixMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryTenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryThirteenMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryThreeMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryTwelveMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryTwentyFiveMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryTwentyFourMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryTwentyMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryTwentyOneMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryTwentySixMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryTwentyTwoMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class AudienceEntryTwoMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
/**
 * The audience group's metadata follows the same delegation as the numbered entries.
 */
class AudienceGroupMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class CommonFanClubMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
class ImConversationListMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)
/**
 * The last metadata class; whatever map it is given is what EntryMetadataProvider is built from.
 */
class SettingsMetadata(metadata: Map<String, Any>) : (Any?) -> Map<String, Any> by EntryMetadataProvider(metadata)

/** The roots' keys that no file pairs with an entry. */
@Serializable data object VideoEntryEightKey : NavKey
/**
 * A data object, so its toString is its simple name; when no entry takes it,
 * WrongDestinationFallback titles the page "VideoEntryFourteenKey".
 */
@Serializable data object VideoEntryFourteenKey : NavKey
@Serializable data object VideoEntryNineKey : NavKey
@Serializable data object VideoEntryNineteenKey : NavKey
@Serializable data object VideoEntrySevenKey : NavKey
@Serializable data object VideoEntrySeventeenKey : NavKey
@Serializable data object VideoEntrySixteenKey : NavKey
@Serializable data object VideoEntryThirtyFiveKey : NavKey
/**
 * Its name is also what the wrong-destination page shows for it, like every key here.
 */
@Serializable data object VideoEntryThirtyFourKey : NavKey
@Serializable data object VideoEntryThirtyKey : NavKey
@Serializable data object VideoEntryThirtySixKey : NavKey
@Serializable data object VideoEntryThirtyTwoKey : NavKey
@Serializable data object VideoEntryThreeKey : NavKey
@Serializable data object VideoEntryTwelveKey : NavKey
@Serializable data object VideoEntryTwentyEightKey : NavKey
@Serializable data object VideoEntryTwentyFourKey : NavKey
@Serializable data object VideoEntryTwentyKey : NavKey
@Serializable data object VideoEntryTwentyOneKey : NavKey
@Serializable data object VideoEntryTwentySevenKey : NavKey
@Serializable data object VideoEntryTwentySixKey : NavKey
@Serializable data object VideoEntryTwentyThreeKey : NavKey
/**
 * The audience root's keys, each a serializable data object whose equality and hash come from its
 * single instance.
 */
@Serializable data object AudienceEntryEightKey : NavKey
@Serializable data object AudienceEntryElevenKey : NavKey
@Serializable data object AudienceEntryFiveKey : NavKey
@Serializable data object AudienceEntryFourKey : NavKey
@Serializable data object AudienceEntryFourteenKey : NavKey
@Serializable data object AudienceEntryNineteenKey : NavKey
@Serializable data object AudienceEntrySevenKey : NavKey
@Serializable data object AudienceEntrySeventeenKey : NavKey
@Serializable data object AudienceEntrySixKey : NavKey
@Serializable data object AudienceEntryThirteenKey : NavKey
@Serializable data object AudienceEntryTwentyFiveKey : NavKey
@Serializable data object AudienceEntryTwentyFourKey : NavKey
@Serializable data object AudienceEntryTwentyKey : NavKey
/**
 * The last audience key; like the others it has no properties, so its serialized form carries only
 * its type.
 */
@Serializable data object AudienceEntryTwentySixKey : NavKey
