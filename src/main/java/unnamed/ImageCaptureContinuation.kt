/*
 * Starts camera capture for the media picker: clears any earlier selection and, if a camera app
 * exists, prepares a target URI and launches the take-picture contract.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import com.obnolia.app.R

suspend fun MediaPickerActivity.imageCaptureContinuation() {
  selectedUri = null
  val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
  if (captureIntent.resolveActivity(packageManager) != null) {
    prepareCapture()
    val uri = selectedUri
    // If prepareCapture leaves selectedUri null, control reaches onPermissionDenied.
    if (uri != null) {
      takePictureLauncher.launch(TakePictureContract.TakePictureParams(uri, Bundle()))
      return
    }
  } else {
    showToast(R.string.matisse_no_apps_support_take_picture)
  }
  onPermissionDenied()
}
