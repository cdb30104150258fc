/*
 * Keeps at most one ping coroutine running in the given scope and sends single ping requests
 * through the room session's channel service. start launches a loop object that is handed this
 * scheduler, and stop cancels that job and clears it. ping logs every failure, including API
 * errors, empty data and conversion errors, and does not rethrow it, so a failed ping returns
 * normally.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// 调度器 (PingTaskScheduler)
class PingTaskScheduler(private val scope: CoroutineScope, val service: RoomSession) {
    /**
     * Set by start and cleared by stop, and checked by start so that a second loop is not launched
     * while one is active.
     */
    private var pingJob: Job? = null

    suspend fun ping() {
        runCatching {
            runCatching {
                val s = AppFlags.pingFlag.value
                // The flag picks the request code: true sends 101 and false sends 102.
                val op = if (s) 101 else 102
                val admin = service.api.service as ChannelService
                val response = admin.ping(AppealRequest(op))
                // Code 1001 shows the server message to the user before the call fails, so the
                // user sees it even though the error is only logged later.
                if (response.code == 1001) {
                    // 1001: 先展示错误信息, 再以异常结束
                    ErrorReporter.getInstance().showError(response.message)
                    throw HandledApiException(response.message)
                } else if (response.isSuccess()) {
                    // A success response with null data is treated as a failure.
                    response.data ?: throw EmptyDataException("接口返回数据为空")
                } else {
                    // A showType of 2 marks the error as an alert, and every other value marks it
                    // as a toast.
                    val type = if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
                    throw ApiException(response.code, response.message, type = type)
                }
            }.getOrElse { throwable ->
                LoggerHolder.logger.tag("API")
                LoggerHolder.logger.logThrowable(throwable)
                // The inner block logs under the API tag and converts the error, and the outer
                // onFailure then catches the converted error and logs it again.
                throw throwable.toAppException()
            }
        }.onFailure { throwable ->
            LoggerHolder.logger.tag("PingTaskScheduler")
            LoggerHolder.logger.errorWithCause("Ping task failed", throwable)
        }
    }

    fun start() {
        // A job that has finished or been cancelled is not active, so start launches a new loop in
        // that case.
        if (pingJob?.isActive == true) {
            LoggerHolder.logger.tag("PingTaskScheduler")
            LoggerHolder.logger.log("Ping task is already running.")
            return
        }
        // Each start runs the ping loop, which pings once per interval until stopped.
        pingJob = scope.launch { PingTaskLoop(this@PingTaskScheduler).run(this) }
    }

    /**
     * Calling stop when no job is held does nothing and logs nothing.
     */
    fun stop() {
        if (pingJob != null) {
            LoggerHolder.logger.tag("PingTaskScheduler")
            LoggerHolder.logger.log("Stopping ping task")
            pingJob?.cancel()
            pingJob = null
        }
    }

    companion object {
        const val ZERO: Int = 0
    }
}
