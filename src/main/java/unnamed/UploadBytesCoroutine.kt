/*
 * Wraps the ByteString's bytes in a ByteUploadRequest and sends it through sendCoroutine.
 */
package unnamed

import okio.ByteString

suspend fun TokenWebSocketClient.uploadBytesCoroutine(bytes: ByteString) {
    sendCoroutine(UploadRequests.ByteUploadRequest(bytes.toByteArray()))
}
