package unnamed

/** The gift wall's header ([ShopViewModel2]): whose wall it is and the name shown above it. */
data class PosterHeader(val uid: String, val name: String)

/** The gift wall is loading: the poster list's loading state under the name [ShopViewModel2] gives it. */
val PosterFetchingState: PosterLoadingState get() = PosterLoadingState.Loading

/** How a failed call is shown, under the name [ShopViewModel2] gives it. */
typealias TipType = ToastType

/** One row of the gift wall: its id, when it was lit, that time as shown, and its name. */
data class ShopItemDetail(val id: String, val time: Long, val timeText: String, val name: String)
