package unnamed

class ResumeInvokeContinuation(
    private val itemRepository: ItemRepository,
) {
    suspend operator fun invoke(page: Int): NetworkResponse<GetListResponse> {
        // Only the page varies between calls; the other two request arguments are always 1 and 10.
        return itemRepository.getJoinGuilds(GetListRequest(1, page, 10))
    }
}
