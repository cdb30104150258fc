/*
 * Fetches one ten-item comment page, giving an empty list when data or list is null.
 */
package unnamed

private suspend fun CommentRepository.fetchItems(id: Int, page: Int): List<CommentItem> {
   return api.fetchComments(CommentRequest(id, page, pageSize = 10)).data?.list.orEmpty()
}
