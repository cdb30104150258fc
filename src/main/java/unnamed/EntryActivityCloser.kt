package unnamed

import com.obnolia.app.douyinapi.DouYinEntryActivity

// Emits the close event, then finishes the entry activity
class EntryActivityCloser(private val activity: DouYinEntryActivity) {

    suspend fun close() {
        // finish runs only after emit returns, so Close is sent while the activity still exists.
        val eventHolder = activity.eventHolder()

        // Emit the close event
        eventHolder.messages.emit(EntryEvent.Close)

        // Finally, finish the activity
        activity.finish()
    }

}
