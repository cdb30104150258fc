package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Crops a picked image to [spatialMode] (width / height) with the device's crop activity; the
 * result is the cropped image, or null when the crop is cancelled. A device with no crop activity
 * hands the picked image on as it is.
 */
class MediaPickerConfig(private val spatialMode: Float) : ActivityResultContract<Uri, Uri?>() {

    override fun createIntent(context: Context, input: Uri): Intent =
        Intent(CROP_ACTION)
            .setDataAndType(input, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra("crop", "true")
            .putExtra("aspectX", (spatialMode * 1000).toInt())
            .putExtra("aspectY", 1000)
            .putExtra("return-data", false)

    override fun getSynchronousResult(context: Context, input: Uri): SynchronousResult<Uri?>? =
        if (Intent(CROP_ACTION).setDataAndType(input, "image/*").resolveActivity(context.packageManager) == null) {
            SynchronousResult(input)
        } else {
            null
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null

    private companion object {
        const val CROP_ACTION = "com.android.camera.action.CROP"
    }
}
