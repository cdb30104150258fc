package unnamed

/** A page of a list answer (list, page, total), as the monster-record request names it. */
typealias ApiListWrapper<T> = PagedResp<T>

/** The agent (guild) API that [AgentApiClient] implements, as ApiRepository names it. */
typealias AgentApi = ApiService
