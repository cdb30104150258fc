/*
 * Runs a suspending block up to times attempts, waiting between failures with a delay that doubles
 * up to maxDelay, and rethrows the last exception if none succeeds.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

suspend fun <T> retry(
    times: Int,
    initialDelay: Long,
    maxDelay: Long,
    block: suspend () -> T,
): T {
    var currentDelay = initialDelay
    var lastException: Exception? = null

    // With times of zero or less nothing runs and a RuntimeException is thrown.
    repeat(times) { index ->
        try {
            return block()
        } catch (e: Exception) {
            lastException = e
            println("协程重试: 第 ${index + 1} 次尝试失败")

            // 如果不是最后一次尝试，则等待一段时间再重试
            if (index < times - 1) {
                delay(currentDelay.milliseconds)
                // With retryDefault the waits are 1000, 2000, 4000 and 8000 ms.
                currentDelay = (currentDelay * 2).coerceAtMost(maxDelay)
            }
        }
    }

    // 如果所有尝试都失败了，抛出最后一个异常
    throw lastException ?: RuntimeException("协程重试失败")
}

// 更简化的版本，使用默认参数
suspend fun <T> retryDefault(block: suspend () -> T): T {
    return retry(times = 5, initialDelay = 1000, maxDelay = 10000, block = block)
}
