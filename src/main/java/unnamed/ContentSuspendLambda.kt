/*
 * Returns a suspend loader fetching one page of ten likes.
 */
package unnamed

internal fun LikesRepository.loadPage(ownerId: String, id: Int): suspend (Int) -> Any? = { page ->
    api.fetchLikes(LikesPageRequest(ownerId, id, page, 10))
}
