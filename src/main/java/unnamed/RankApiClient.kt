/*
 * Sends JSON POST requests through an injected Ktor HttpClient to rank and channel endpoints, and
 * decodes each reply into an ApiResponse of the type the method declares. Each method follows the
 * same steps: it sets a relative path, marks the content as JSON, attaches a body where one is
 * needed, and then calls body() to deserialize the response. The path call sets only the URL path,
 * so the host, serialization and any headers come from how the injected client is configured. The
 * class keeps no state between calls. Bodies take four forms: none, a RankQueryBody, the result of
 * levelBonusQueryOf, or a ChannelRequest passed in by the caller.
 */
package unnamed

import atom.core.model.rank.AnchorFamousDto
import atom.core.model.rank.AnchorTopFamousDto
import atom.core.model.rank.FamousRuleDto
import atom.core.model.rank.FanBaseRankItem
import atom.core.model.rank.RankUserInfo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.path
import javax.inject.Inject

/**
 * Ktor implementation of the rank API. Every call is a JSON POST.
 */
class RankApiClient @Inject constructor(
    private val httpClient: HttpClient
) : ApiServiceProvider {

    /**
     * Sends no body, so the server gets only the path and the JSON content type.
     */
    override suspend fun getRankList(): ApiResponse<List<RankUserInfo>> {
        return httpClient.post {
            url { path("api/Famous/queryFamousRankList") }
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * This method, getRankUserDetail and getRankUserInfo post the same path and body. Only the
     * declared return type differs, so body() decodes a list here and a single RankUserInfo in the
     * other two.
     */
    override suspend fun getRankListByName(nomination: RankType, anchorId: String): ApiResponse<List<RankUserInfo>> {
        return httpClient.post {
            url { path("api/Famous/queryFamousList") }
            contentType(ContentType.Application.Json)
            // The body carries the enum's value property, not the RankType itself, paired with
            // anchorId.
            setBody(RankQueryBody(nomination.value, anchorId))
        }.body()
    }

    override suspend fun getRankUserDetail(nomination: RankType, anchorId: String): ApiResponse<RankUserInfo> {
        return httpClient.post {
            url { path("api/Famous/queryFamousList") }
            contentType(ContentType.Application.Json)
            setBody(RankQueryBody(nomination.value, anchorId))
        }.body()
    }

    override suspend fun getRankUserInfo(nomination: RankType, anchorId: String): ApiResponse<RankUserInfo> {
        return httpClient.post {
            url { path("api/Famous/queryFamousList") }
            contentType(ContentType.Application.Json)
            setBody(RankQueryBody(nomination.value, anchorId))
        }.body()
    }

    /**
     * The body for this method and every later RankType method comes from
     * levelBonusQueryOf(levelType). Only the endpoint and the decoded type vary between them.
     */
    override suspend fun getRankListByUser(levelType: RankType): ApiResponse<List<RankUserInfo>> {
        return httpClient.post {
            url { path("api/Famous/queryAllFamousList") }
            contentType(ContentType.Application.Json)
            setBody(levelBonusQueryOf(levelType))
        }.body()
    }

    override suspend fun getRankUserProfile(levelType: RankType): ApiResponse<RankUserInfo> {
        return httpClient.post {
            url { path("api/Famous/queryFamousType") }
            contentType(ContentType.Application.Json)
            setBody(levelBonusQueryOf(levelType))
        }.body()
    }

    /**
     * getRankUsersForPeriod and getRankUsers send identical requests to the same week-list path.
     */
    override suspend fun getRankUsersForPeriod(levelType: RankType): ApiResponse<List<RankUserInfo>> {
        return httpClient.post {
            url { path("api/Famous/queryFamousAnchorWeekList") }
            contentType(ContentType.Application.Json)
            setBody(levelBonusQueryOf(levelType))
        }.body()
    }

    override suspend fun getRankUsers(levelType: RankType): ApiResponse<List<RankUserInfo>> {
        return httpClient.post {
            url { path("api/Famous/queryFamousAnchorWeekList") }
            contentType(ContentType.Application.Json)
            setBody(levelBonusQueryOf(levelType))
        }.body()
    }

    /**
     * Uses the ByUserId variant of the week list and takes no user id parameter.
     */
    override suspend fun getTopRankUsers(levelType: RankType): ApiResponse<List<RankUserInfo>> {
        return httpClient.post {
            url { path("api/Famous/queryFamousAnchorWeekListByUserId") }
            contentType(ContentType.Application.Json)
            setBody(levelBonusQueryOf(levelType))
        }.body()
    }

    /**
     * Decodes into FanBaseRankItem entries rather than RankUserInfo.
     */
    override suspend fun getFanBaseRankList(levelType: RankType): ApiResponse<List<FanBaseRankItem>> {
        return httpClient.post {
            url { path("api/Famous/queryFamousAnchorWeekTopList") }
            contentType(ContentType.Application.Json)
            setBody(levelBonusQueryOf(levelType))
        }.body()
    }

    /**
     * Like getRankList, this sends no body.
     */
    override suspend fun getFamousRule(): ApiResponse<FamousRuleDto> {
        return httpClient.post {
            url { path("api/Famous/queryFamousVoteConfigList") }
            contentType(ContentType.Application.Json)
        }.body()
    }

    /**
     * The nullable request is passed unchanged to setBody. This method and getAnchorTopFamous use
     * channel paths outside the api/Famous prefix.
     */
    override suspend fun getAnchorFamous(request: ChannelRequest?): ApiResponse<AnchorFamousDto> {
        return httpClient.post {
            url { path("channel-group/game/list") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

    override suspend fun getAnchorTopFamous(request: ChannelRequest?): ApiResponse<AnchorTopFamousDto> {
        return httpClient.post {
            url { path("ChannelGroup/sub_channel/list") }
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }

}
