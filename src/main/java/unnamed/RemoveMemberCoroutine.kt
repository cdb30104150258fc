/*
 * Asks the repository to remove the intent's member and rethrows any failure to the caller.
 */
package unnamed

class RemoveMemberCoroutine(private val viewModel: CommentsViewModel,private val entity: RemoveMemberIntent) {
    suspend operator fun invoke(){
        viewModel.repository.removeMember(entity.memberId).getOrThrow()
    }
}
