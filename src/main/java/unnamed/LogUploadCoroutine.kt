/*
 * Builds an InRoomPeopleRequest from the id, type, step and a fixed 10, then returns the service's
 * paged response.
 */
package unnamed


suspend fun LogUploadCoroutine(
    logId: Long,
    type: Int,
    service: ApiServiceHolder,
    step: Int
): ApiResponse<PagedResp<InRoomPeople>> {
    val request = InRoomPeopleRequest(logId, type, step, 10)
    return service.inRoomPeople(request)
}
