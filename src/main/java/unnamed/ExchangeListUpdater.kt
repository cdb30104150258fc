/*
 * Turns each exchange item DTO into a UserInfo3, maps the list through CartMapper and stores it
 * with withSearchResult in the given view model's state flow.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ExchangeListUpdater(
    private val resp: List<ExchangeItemDto>,
    private val viewModel: ShareIntentViewModel,
) {
    suspend fun update(){
        val cartBeans = resp.map {
            UserInfo3(it.nickName, it.avatar, it.userId, it.userNumber)
        }
        viewModel.state.update { state ->
            state.withSearchResult(CartMapper.map(cartBeans))
        }
    }
}
