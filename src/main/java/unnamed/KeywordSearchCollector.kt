/*
 * Fetches one page of guild streamers matching the stored keywords, ten results per page.
 */
package unnamed

class KeywordSearchCollector(
    private val keywords: String,
    private val repository: ApiRepository
) {
    suspend operator fun invoke(page: Int): Any? {
        val request = GuildQueryRequest(keywords, page, 10)
        return (repository.api as SearchRepositoryImpl).getGuildStreamers(request)
    }
}
