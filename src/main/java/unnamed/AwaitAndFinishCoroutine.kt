package unnamed

suspend fun AwaitAndFinishCoroutine(
    holder: ChatSessionHolder
) {
    // The toast shows only after refresh returns. If refresh throws, no toast appears.
    holder.loader.refresh()
    ToastPresenter.show(ToastEvent)
}
