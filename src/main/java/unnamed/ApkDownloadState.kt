/*
 * Tracks an APK download as Compose state. Callbacks update a status text, a stage number and a
 * progress fraction, and completion passes the file path to the install callback.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// APK 下载回调，对外提供状态文本、阶段与进度。
class ApkDownloadState(
    val context: Context,
    val downloadUrl: String,
    val installCallback: Function1<String, Unit>,
) : DownloadCallbacks() {
    val apkPath: String = CollectionToArrays.filesDir(context).path + "apk/" + File.separator + "temp.apk"
    val statusText: MutableState<String> = mutableStateOf("立即升级")
    /**
     * Stays 0 until the first progress callback sets it to 1, and completion sets it to 2.
     */
    val stage: MutableIntState = mutableIntStateOf(0)
    val progressFraction: MutableFloatState = mutableFloatStateOf(0f)

    override fun onDownloadComplete() {
        statusText.value = "下载完毕,去安装"
        stage.intValue = 2
        installCallback(apkPath)
    }

    /**
     * Failure, pause and connecting change only the text, so stage and progress keep their last
     * values.
     */
    override fun onDownloadFailed() {
        statusText.value = "下载失败"
    }

    override fun onDownloadPaused() {
        statusText.value = "下载暂停"
    }

    override fun onConnecting() {
        statusText.value = "正在连接"
    }

    override fun onProgress(current: Int, total: Int) {
        val percent = current.toFloat() / total
        // Locale.ROOT keeps the dot as the decimal separator so that toFloat can parse the text.
        // For example, 1 of 3 gives 33.333, which is formatted as 33.33, while 512 of 2048 gives
        // 25, which is shown as 25.0%.
        val progress = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT)).format((100f * percent).toDouble()).toFloat()
        progressFraction.floatValue = percent
        statusText.value = progress.toString() + "%"
        stage.intValue = 1
    }
}
