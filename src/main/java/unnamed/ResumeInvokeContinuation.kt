package unnamed

import kotlin.coroutines.Continuation

class ResumeInvokeContinuation(
    private val itemRepository: ItemRepository,
) : suspend (Int) -> NetworkResponse<GetListResponse> {
    /** The form FlowProducerLambda builds it in (a completion, which is not used). */
    constructor(itemRepository: ItemRepository, completion: Continuation<*>?) : this(itemRepository)

    override suspend operator fun invoke(page: Int): NetworkResponse<GetListResponse> {
        // Only the page varies between calls; the other two request arguments are always 1 and 10.
        return itemRepository.getJoinGuilds(GetListRequest(1, page, 10))
    }
}
