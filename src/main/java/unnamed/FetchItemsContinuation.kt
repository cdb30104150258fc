package unnamed

/**
 * Each request asks for 10 comments. The page is passed through as given.
 */
private suspend fun UserRepository.fetchItems(id: Int, page: Int): List<UserCommentModel> {
   return remote.fetchComments(CommentsRequest(id, page, count = 10))
}
