package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat

/**
 * Stands in for the about page's upgrade dialog, which the about page's first-commit call names with an
 * `onUpgrade` that no file holds: the dialog frame ([RealUpdateDialog]) with the first commit's footer, the merged
 * lambda ComposeScreenLambda5 kind 3 over [ApkDownloadState]. There a package address (.apk) shows 立即下载, which
 * fetches it with its progress (the bar and the share in percent), then 立即安装 hands the file to the system
 * installer once the app may install packages ([searchBack] asks for that leave first); any other address opens in
 * the browser; 暂不更新 closes an update that is not forced.
 */
@Composable
fun UpgradeDownloadDialog(upg: UpgradeInfo, searchBack: (UpgradeInfo) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val install: (String) -> Unit = remember(upg) {
        { path ->
            // The download ends on an IO thread; the installer and the settings page start on the main one.
            ContextCompat.getMainExecutor(context).execute {
                if (context.packageManager.canRequestPackageInstalls()) ApkInstaller.install(context, path) else searchBack(upg)
            }
        }
    }
    val state = remember(upg.url) { ApkDownloadState(context, upg.url, install) }
    val installed = remember { mutableStateOf(false) }
    val footer = remember(upg, state) { ComposeScreenLambda5(upg, context, state, { _: Any? -> install(state.apkPath) }, onDismiss, installed) }
    DialogHost(
        filledColor = Color.Transparent, properties = DialogProperties(!upg.forceUpdate, !upg.forceUpdate), onDismissRequest = onDismiss
    ) {
        RealUpdateDialog(upg) { footer(this, currentComposer, 0) }
    }
}
