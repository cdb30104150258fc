package unnamed

suspend fun AwaitAndFinishCoroutine(
    holder: ChatSessionHolder
) {
    // Teen mode opens only after refresh returns. If refresh throws, it does not open.
    holder.loader.refresh()
    ToastPresenter.show(TeenModeRoute)
}
