package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/*
 * Names the network-api part's files use and declare nowhere, written from their callers with only the
 * members those call.
 */

/** A channel as live/get_top_menu answers it (ApiServiceHolder.getChannels): the live home's tab. */
typealias ChannelDto = TopMenuItem

/** A channel as ItemListViewModel2 lists it: its name and id. */
data class ChannelItem(val name: String, val id: Int)

/**
 * The state of a list page. Two view models read it: ItemListViewModel2 its channels ([spec]) and the name of the
 * first; the nobility list (ItemListViewModel, ProtocolLinkFetchAction) its [page], [snackbarMessage] and protocol [url].
 */
data class ItemListState(
    val spec: ImmutableList<ChannelItem> = persistentListOf(),
    val name: String = "",
    val page: Int = 0,
    val snackbarMessage: Int = 0,
    val url: String = "",
)
