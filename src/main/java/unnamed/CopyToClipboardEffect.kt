/*
 * Puts the text from copyContent on the Compose clipboard, labelled with the app's display name
 * from PackageManager. If that lookup throws NameNotFoundException, the trace is printed and the
 * clip is still copied with a null label.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.toClipEntry

suspend fun CopyToClipboardEffect(
    context: Context,
    copyContent: () -> CharSequence,
    clipboard: Clipboard,
) {
    val appName = try {
        val packageManager = context.packageManager
        val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
        packageManager.getApplicationLabel(applicationInfo).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }

    // 使用获取到的应用名称作为 ClipData 的 label 参数
    val clipData = ClipData.newPlainText(appName, copyContent())
    clipboard.setClipEntry(clipData.toClipEntry())

}
