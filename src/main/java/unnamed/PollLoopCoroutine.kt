/*
 * Repeatedly refreshes pollLoop until the calling coroutine is cancelled. Without a result it
 * refreshes immediately and retries every 200 ms; with a result it waits the configured interval
 * before each refresh.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Poll 循环逻辑
 */
internal suspend fun CoroutineScope.runPollLoop(
    pollLoop: PollLoop
) {
    // 使用 while(isActive) 检查外部协程状态
    while (isActive) {
        if (pollLoop.resultState.value != null) {
            // 有数据时使用配置的间隔
            delay(pollLoop.intervalMillis.milliseconds)
            pollLoop.refresh()
        } else {
            pollLoop.refresh()
            // 如果刷新后仍为空，使用短间隔重试
            if (pollLoop.resultState.value == null) {
                delay(200.milliseconds)
            }
        }
    }
}
