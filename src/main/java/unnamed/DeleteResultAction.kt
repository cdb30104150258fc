/*
 * Sends the id from a DeleteIntent to the owner's api through loadItem and reports the Result as a
 * toast. Success shows the success layout, and failure shows the error layout with a prefixed
 * message.
 */
package unnamed

import com.obnolia.app.R

class DeleteResultAction(
    private val owner: DeleteController,
    private val intent: IntentRequest,
) {
    suspend fun perform() {
        // The cast throws ClassCastException for any other IntentRequest type.
        val deleteIntent = intent as DeleteIntent
        val id = deleteIntent.id
        val result = owner.api.loadItem(id)
        if (result.isSuccess) {
            val builder = ToastBuilder()
            builder.text = "删除成功"
            builder.layout = ToastLayout(R.layout.toast_success)
            ToastPresenter.show(builder)
        }

        // Only a failed Result carries an exception, so exactly one of the two toasts appears.
        val applyError = result.exceptionOrNull()
        if (applyError != null) {
            val errorMsg = ProblemBucket.appendStrings("删除失败:", applyError.toAppException().message)
            val builder = ToastBuilder()
            builder.text = errorMsg
            builder.layout = ToastLayout(R.layout.toast_error, 17)
            ToastPresenter.show(builder)
        }
    }
}
