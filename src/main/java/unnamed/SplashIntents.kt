package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

/** An intent that starts this activity class of the app. */
fun Class<out Activity>.toIntent(): Intent = Intent(ContextInstaller.context, this)

/** Whether the app may install packages (the downloaded update). */
fun Context.checkInstallPermission(): Boolean = packageManager.canRequestPackageInstalls()

/**
 * Starts the update to [info]: the new package is fetched from its address once the app may
 * install packages; until then the settings screen for that leave opens through [launcher].
 */
fun Context.startUpgrade(info: UpgradeInfo, launcher: ActivityResultLauncher<Intent>) {
    if (checkInstallPermission()) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(info.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } else {
        launcher.launch(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName")))
    }
}
