package unnamed

/** A page of a list answer (list, page, total), as the monster-record request names it. */
typealias ApiListWrapper<T> = PagedResp<T>

/** The agent (guild) API that [AgentApiClient] implements, as ApiRepository names it. */
typealias AgentApi = ApiService

/** The room's Json holder as the monster-record message decoder names it. */
typealias MessageParser = JsonHolder

/** The same page of a list answer, as the monster-record message names it. */
typealias ListWrapper<T> = PagedResp<T>
