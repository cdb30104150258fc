package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the fan id and the selected price (0 when nothing is selected) to updateCount.
 */
internal class RefreshCountCall(private val `$viewModel`: FanClubDetailViewModel) {
  internal suspend operator fun invoke(scope: CoroutineScope) {
    val fanId: String = `$viewModel`.fanId
    // The cast throws unless configState holds a ConfigStateHolder.
    val selectedPrice: Int? = (`$viewModel`.configState.value as ConfigStateHolder).config.selected?.price
    var price: Int
    when {
      // With nothing selected, coins is "0". A price of 150 sends "150".
      selectedPrice == null -> price = 0
      else -> price = selectedPrice
    }
    `$viewModel`.updateCount(fanClubId=fanId, coins=price.toString())
  }
}
