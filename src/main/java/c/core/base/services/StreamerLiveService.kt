package c.core.base.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

/**
 * Keeps a video anchor's live running while the app is in the background: the anchor's view model starts it
 * once the live is joined ("ACTION_START_SERVICE") and stops it when the live ends.
 */
class StreamerLiveService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        running = intent?.action == "ACTION_START_SERVICE"
        if (!running) stopSelf()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }

    companion object {
        @Volatile private var running = false

        fun isRunning(context: Context): Boolean = running

        fun stopIfRunning(context: Context) {
            if (running) context.stopService(Intent(context, StreamerLiveService::class.java))
        }
    }
}
