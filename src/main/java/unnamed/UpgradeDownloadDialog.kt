package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat

/**
 * Stands in for the about page's upgrade dialog footer, which the first commit keeps in the merged
 * lambda ComposeScreenLambda5 (kind 3, over ApkDownloadState); that class stays out while its other
 * kinds wait on other pages' names. As there: a package address (.apk) shows 立即下载, which fetches
 * it with its progress, then 立即安装 hands the file to the system installer once the app may
 * install packages ([searchBack] asks for that leave first); any other address opens in the
 * browser; 暂不更新 closes an update that is not forced.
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
    DialogHost(
        filledColor = Color.Transparent, properties = DialogProperties(!upg.forceUpdate, !upg.forceUpdate), onDismissRequest = onDismiss
    ) {
        RealUpdateDialog(upg) {
            val appColors = LocalAppColors.current
            if (upg.url.endsWith(".apk")) {
                when (state.stage.intValue) {
                    0 -> AppButton("立即下载", Modifier.fillMaxWidth().height(44.dp), onClick = ApkActionHandler(state, 0))
                    1 -> Column(Modifier.fillMaxWidth().height(44.dp), Arrangement.SpaceAround, Alignment.CenterHorizontally) {
                        AppHorizontalProgressIndicator({ state.progressFraction.floatValue }, Modifier.fillMaxWidth().height(12.dp), appColors.accent, appColors.background)
                        AppText(state.statusText.value, style = TextStyle(color = appColors.text))
                    }
                    2 -> AppButton("立即安装", Modifier.fillMaxWidth().height(44.dp)) { install(state.apkPath) }
                }
            } else {
                AppButton("立即下载", Modifier.fillMaxWidth().height(44.dp)) {
                    MergedHelpers.openExternalLink(context, upg.url)
                }
            }
            if (!upg.forceUpdate) {
                Box(Modifier.height(30.dp).align(Alignment.CenterHorizontally).clickable(onClick = onDismiss)) {
                    AppText("暂不更新", style = TextStyle(color = appColors.accent, fontSize = 12.sp))
                }
            }
        }
    }
}
