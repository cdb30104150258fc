package unnamed

/** A comment as DeleteConfirmJob hands it on: its [id] is what the delete asks for. */
data class CommentDto(val id: Int)

/** What DeleteConfirmJob's list asks of its owner. */
sealed interface UiActionDto

/** Deleting the comment [id], once its confirmation dialog was accepted. */
data class DeleteAction(val id: Int) : UiActionDto
