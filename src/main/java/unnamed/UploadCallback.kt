/*
 * Bridges one OSS put-object request to a suspended coroutine: the SDK calls one of the two
 * methods below, and that method resumes the waiting continuation with the object's URL or with a
 * failure.
 */
package unnamed

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Ends an OSS upload of [FileUploadServiceImpl]: the file's URL under [domain], or the failure. */
class UploadCallback(
    private val domain: String,
    private val objectKey: String,
    private val cont: Continuation<Result<String>>,
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        // All slashes at the seam are trimmed, then exactly one is put back. Example: domain
        // "cdn/" and key "/avatar/1.png" give "cdn/avatar/1.png".
        cont.resume(Result.success(domain.trimEnd('/') + "/" + objectKey.trimStart('/')))
    }

    override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
        // A failure still resumes normally, with the error inside the Result. The client exception
        // is used as the cause when present, otherwise the service one.
        cont.resume(Result.failure(StorageException("上传失败", clientException ?: serviceException)))
    }
}
