/*
 * Suspending wrapper that sends a command's context through ChargeViewModel with false.
 */
package unnamed

/**
 * 发送命令
 */
internal suspend fun ChargeViewModel.sendCommandCoroutine(cmd: ContextCommand) {
    sendCommand(cmd.context, false)
}
