/*
 * Decides whether camera capture can start at once or must first ask for the CAMERA runtime
 * permission. The manifest's declared permissions are read on the Default dispatcher. The code
 * then either launches the activity's capture continuation on the main thread or passes CAMERA to
 * the activity's permission launcher.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CameraPermissionCoroutine(activity: MediaPickerActivity) {
    val context = activity.applicationContext
    val permission = Manifest.permission.CAMERA
    
    // Check on a background thread whether the manifest declares the permission
    val permissionDeclared = withContext(Dispatchers.Default) {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        packageInfo.requestedPermissions?.contains(permission) == true
    }
    
    // A permission the manifest does not declare cannot be requested, so that case goes straight
    // to capture, the same as a granted one.
    if (!permissionDeclared || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
        // No request needed, open camera
        activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
            activity.imageCaptureContinuation()
        }
    } else {
        // Request permission
        activity.permissionLauncher.launch(permission)
    }
}
