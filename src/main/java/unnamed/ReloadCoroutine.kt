package unnamed

/**
 * 使用已缓存的 key 重新加载列表
 */
suspend fun ShopViewModel.reload() {
    loadList(memListKey)
}
