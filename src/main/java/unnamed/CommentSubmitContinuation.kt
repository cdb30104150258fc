/*
 * A suspending block that posts the owner's current comment text for its sourceId, then shows a
 * toast for the result. An exception in the result shows the error layout. Success clears the
 * input and shows the success layout.
 */
package unnamed

import com.obnolia.app.R

import kotlinx.coroutines.CoroutineScope

class CommentSubmitContinuation(
  private val owner: CommentViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val result = owner.repository.postComment(owner.sourceId, owner.commentInput.currentText())
    if (result.exceptionOrNull() != null) {
      val toast = ToastConfig()
      toast.text = "\u8bc4\u8bba\u5931\u8d25"
      toast.layout = ToastLayout(R.layout.toast_error, 17)
      showToast(toast)
    }
    if (result.isSuccess) {
      // The input is cleared only here, so after a failure the typed text stays in place.
      owner.commentInput.updateText("")
      val toast = ToastConfig()
      toast.text = "\u8bc4\u8bba\u6210\u529f"
      toast.layout = ToastLayout(R.layout.toast_success)
      showToast(toast)
    }
  }
}
