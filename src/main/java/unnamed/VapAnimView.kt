package unnamed

import android.content.Context
import androidx.compose.runtime.State
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.IAnimListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Where animation files are kept on the device: the assets copied at start-up and the unpacked gift archives. */
fun Context.baseDir(): File = filesDir

fun getDownloadDir(context: Context): File = context.baseDir()

/** The VAP view of VapPlayer: plays the [LuckyFlyConfig] it is given, from the app's assets or from the download folder. */
class VapAnimView(context: Context) : AnimView(context) {
    /** Which of a screen's players this is. */
    var currentAnimIndex = 0
    private var config: LuckyFlyConfig? = null

    fun vapSetConfig(config: LuckyFlyConfig) {
        this.config = config
    }

    /** Plays the config's file [LuckyFlyConfig.repeatCount] times; a file that is missing reports a failure. */
    fun play(scope: CoroutineScope) {
        val config = config ?: return
        setLoop(config.repeatCount)
        when (config.source) {
            AssetSource.ASSETS -> startPlay(context.assets, config.fileName)
            AssetSource.LOCAL_STORAGE, AssetSource.DOWNLOADED -> scope.launch {
                val file = withContext(Dispatchers.IO) { File(getDownloadDir(context), config.fileName) }
                startPlay(file)
            }
            AssetSource.REMOTE_URL -> startPlay(File(config.fileName))
        }
    }
}

/** Hands the end of a VAP play to the player's current callback ([factory]); a failed play ends it too. */
class VapStateListener(private val factory: State<() -> Any?>, private val context: Context) : IAnimListener {
    override fun onVideoStart() {}

    override fun onVideoComplete() {
        factory.value()
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        LogHolder.setTag("VapPlayer")
        LogHolder.debug("onFailed($errorType, $errorMsg) in ${context.packageName}")
        factory.value()
    }
}
