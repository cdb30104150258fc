package unnamed

import android.net.Uri

/** Uploads a picked file for a scene and gives back its URL ([FileUploadServiceImpl] puts it on OSS). */
interface ApiRepository2 {
    suspend fun uploadFile(uri: Uri, scene: UploadScene): Result<String>
}
