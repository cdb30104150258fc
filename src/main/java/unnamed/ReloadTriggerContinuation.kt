/*
 * A suspending entry point that just calls the controller's reload.
 */
package unnamed

/**
 * 触发重新加载
 */
suspend fun ReloadController.reloadTrigger() {
    reload()
}
