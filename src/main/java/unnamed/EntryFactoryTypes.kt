package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import javax.inject.Provider

// What the second half of the merged lambdas (SwitchLambda …) call, which no file of the first commit declares.

/** The video host screen's locals: the callbacks its state and its actions are reported through. */
object VideoHostLocals {
    val LocalStateCallback: ProvidableCompositionLocal<(Any?) -> Unit> =
        staticCompositionLocalOf { error("No LocalStateCallback provided") }
    val LocalActionCallback: ProvidableCompositionLocal<(Any?) -> Unit> =
        staticCompositionLocalOf { error("No LocalActionCallback provided") }
}

/** The video host screen's player area (SwitchLambda kind 1): the area the anchor's video is shown in. */
object VideoAnchorPlayer {
    @Composable
    fun render(modifier: Modifier, onEvent: (Any?) -> Unit, onState: (Any?) -> Unit, onAction: (Any?) -> Unit) {
        Box(modifier)
    }
}

/** The radio anchor's repository as DispatchLambda3 kind 0 reads it: a cache of entries keyed by the decimal string of an index. */
class RadioAnchorRepository {
    @JvmField val cache = HashMap<String, Any?>()
}

private val radioAnchorRepositories = java.util.WeakHashMap<RadioAnchorViewModel, RadioAnchorRepository>()

/** One repository per radio anchor view model. */
val RadioAnchorViewModel.repository: RadioAnchorRepository
    get() = synchronized(radioAnchorRepositories) { radioAnchorRepositories.getOrPut(this) { RadioAnchorRepository() } }

/** A list item keyed by its hash (SemanticsSelector kind 8). */
class ItemKey

/** A list item keyed by its hash (SemanticsSelector kind 21). */
class ItemData2

/** The key of a user card's row in a list (SemanticsSelector kind 16): the card's user id. */
val SettingsSnapshot.value: String get() = identity.uid

/**
 * A gift as the wish settings list it (SemanticsSelector kinds 22 to 24): second name of the GiftRow these read,
 * which holds a category, a type, an icon and an amount (the t_gift GiftRow holds none of the last three).
 */
class WishGiftRow(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val icon: String,
    @JvmField val amount: Int,
    @JvmField val catId: Int,
    @JvmField val giftType: Int,
)

/**
 * What SelectorFunction hands its view model factories (second name of the AppDependencies it reads: the built
 * AppDependencies is the room's state interface): the providers of the entry's ids and of its extra value.
 */
class EntryDependencies(
    @JvmField val primaryArgs: Provider<EntryArgs>,
    @JvmField val secondaryArgs: Provider<EntryArgs>,
    @JvmField val extraArgs: Provider<EntryArgs>,
)

/** An entry's id, and the extra value some factories take. */
class EntryArgs(@JvmField val id: Int, @JvmField val value: Any? = null)

/** The assisted factories SelectorFunction builds view models with, by the arguments they take. */
fun interface IdFactory { fun create(id: Int): Any }
fun interface IdFlagFactory { fun create(id: Int, flag: Boolean): Any }
fun interface IdPairFactory { fun create(first: Int, second: Int, flag: Boolean): Any }
fun interface ValueFactory { fun create(value: Any?): Any }

/** The factory of CheckOwner: the graph it takes the API client and the database from. */
class CheckOwnerFactory(@JvmField val component: EntryComponent)
class EntryComponent(@JvmField val graph: EntryGraph)
class EntryGraph(@JvmField val apiClientProvider: Provider<ApiClient3>, @JvmField val databaseProvider: Provider<atom.core.database.PlatformDatabase>)
