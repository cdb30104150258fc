package unnamed

suspend fun ValueRefreshContinuation(viewModel: ShopViewModel) {
    val id = viewModel.shopItemId
    // A missing item gives price 0; the cast fails unless uiState holds a ConfigStateHolder.
    val price = (viewModel.uiState.value as ConfigStateHolder).state.item?.price ?: 0
    viewModel.purchase(id, price.toString())
}
