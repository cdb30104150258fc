package unnamed

/**
 * Sends the payload's bytes as one ByteUploadRequest, suspending until sendCoroutine returns.
 */
suspend fun TokenWebSocketClient.uploadBytesCoroutine(bytes: BytePayload) {
    sendCoroutine(UploadRequests.ByteUploadRequest(bytes.toByteArray()))
}
