package unnamed

import atom.core.model.rank.RankUserInfo

/** The rank API (RankApiClient, bound in NetworkModule) under the name ApiCaller takes it by. */
typealias PaywallApiService = ApiServiceProvider

/** The users of a ranking, as ApiCaller's list calls (queryFamousList, queryAllFamousList …) answer them. */
typealias RankResponse = List<RankUserInfo>
