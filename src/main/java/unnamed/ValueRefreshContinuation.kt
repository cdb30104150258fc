package unnamed

suspend fun ValueRefreshContinuation(viewModel: ShopViewModel) {
    val id = viewModel.shopItemId
    // A missing item gives price 0.
    val price = viewModel.uiState.value.detail.current?.price ?: 0
    viewModel.purchase(id, price.toString())
}
