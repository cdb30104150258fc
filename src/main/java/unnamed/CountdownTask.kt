/*
 * Counts down from seconds to 0 and writes each value into the owner's state as countdown. When
 * the flow ends, it asks the owner's view model to pause.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class CountdownTask(private val seconds: Int, private val owner: RunCatchingReceiver) {
    suspend fun run() {
        (seconds downTo 0).asFlow()
            .onEach {
                // With seconds = 3 the values are 3, 2, 1, 0, so the countdown takes about four
                // seconds.
                delay(1000)
            }
            .onCompletion {
                // onCompletion also runs on cancellation or failure, so the pause is requested in
                // every case.
                owner.viewModel?.onModeChanged(PlaybackMode.PAUSE)
            }
            .collectLatest {
                val message = "更新倒计时:${it}"
                val logger = AppLogger.instance
                logger.tag("ViewerPayRoomManager")
                logger.debug(message)
                owner.updateState(owner.currentState().copy(countdown = it))
            }
    }
}
