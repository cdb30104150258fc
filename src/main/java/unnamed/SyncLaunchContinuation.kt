package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the profile with true, then resets the session. Label 1 means the refresh is pending,
 * and label 2 means it finished.
 */
class SyncLaunchContinuation(private val profileViewModel: ProfileViewModel, n: Continuation<Any?>?) : SuspendLambda(2, n), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  var label: Int = 0

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = SyncLaunchContinuation(profileViewModel, completion as Continuation<Any?>?)

  public override fun invoke(scope: CoroutineScope, n: Continuation<Any?>): Any? = (create(scope as Any?, n) as SyncLaunchContinuation).invokeSuspend(Unit)

  public override fun invokeSuspend(p1: Any?): Any? {
    val ta = COROUTINE_SUSPENDED
    val label = this.label
    val a = Unit
    if (label != 0) {
      if (label != 1) {
        if (label == 2) {
          ResultChecks.throwOnFailure(p1)
          return a
        }
        Checks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      // Rethrows a failed refresh, which skips the reset.
      ResultChecks.throwOnFailure(p1)
    } else {
      ResultChecks.throwOnFailure(p1)
      // The label is set before the call, so resuming continues at the session reset.
      this.label = 1
      if(profileViewModel.refresh(true, this) == ta) return ta
    }
    val f = profileViewModel.configRepository
    this.label = 2
    // resetSession does not suspend here, so Unit is returned directly.
    f.resetSession()
    if(a != ta) return a
    return ta
  }
}
