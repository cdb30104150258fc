/*
 * A suspending block that sends the job input's current text to updateProfile under the "job" key.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class JobSubmitContinuation(
  private val owner: NickNameRepository,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.updateProfile("job", owner.jobInput.currentText())
  }
}
