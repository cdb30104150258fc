package unnamed

/** The posts API ([RemoteApiClient]): publish, list, detail, comments, likes and deletes of posts. */
interface ApiService2 {
    suspend fun submitAction(request: ActionRequest?): ApiResponse<ApiNothing>
    suspend fun submitActionPayload(payload: ActionPayload?): ApiResponse<ApiNothing>
    suspend fun submitActionNothing(request: ActionRequest?): ApiResponse<ApiNothing>
    suspend fun submitActionPaged(request: ActionRequest?): ApiResponse<ApiNothing>
    suspend fun fetchComments(request: CommentRequest?): ApiResponse<PagedResp<CommentItem>>
    suspend fun fetchThread(request: ActionRequest?): ApiResponse<ThreadItem>
    suspend fun fetchThreads(threads: ThreadsRequest?): ApiResponse<PagedResp<ThreadItem>>
    suspend fun submitRequest(request: SubmitRequest?): ApiResponse<ApiNothing>
    suspend fun submitActionRetry(request: ActionRequest?): ApiResponse<ApiNothing>

    /** Publishes a post whose uploaded files come as one comma-joined list ([UploadCoordinator]). */
    suspend fun submitJeAction(payload: UploadPayload): ApiResponse<ApiNothing> = submitActionPayload(
        ActionPayload(payload.content, payload.address, payload.postsType, payload.files.split(",").filter { it.isNotEmpty() }))
}
