/*
 * Handles a cancelled Douyin login: logs it, emits LoginCancelled on the activity's event flow,
 * then closes the activity.
 */
package unnamed

import com.obnolia.app.douyinapi.DouYinEntryActivity

internal class DouyinCancelCoroutine(private val activity: DouYinEntryActivity) {
    suspend operator fun invoke() {
        val logger = LogHolder.logger
        logger.setTag("DouyinAuth")
        logger.debug("handleCancel: emitting Cancel")
        activity.eventFlowHolder.mutableEvents.emit(LoginCancelled)
        // Finish comes after the emit, so the event is sent before the activity closes.
        activity.finish()
    }
}
