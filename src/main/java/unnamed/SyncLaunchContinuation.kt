@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The messages tab's pull to refresh: refreshes the conversations with the loading flag shown, then
 * asks the IM for the conversation list again (resetSession). Label 1 means the refresh is pending,
 * and label 2 means it finished.
 */
class SyncLaunchContinuation(private val profileViewModel: MessageHomeViewModel, n: Continuation<Any?>?) : SuspendLambda(2, n), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  var label: Int = 0

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = SyncLaunchContinuation(profileViewModel, completion as Continuation<Any?>?)

  public override fun invoke(scope: CoroutineScope, n: Continuation<Any?>): Any? = (create(scope as Any?, n) as SyncLaunchContinuation).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(p1: Result<Any?>): Any? {
    val ta = COROUTINE_SUSPENDED
    val label = this.label
    val a = Unit
    if (label != 0) {
      if (label != 1) {
        if (label == 2) {
          p1.getOrThrow()
          return a
        }
        Checks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      // Rethrows a failed refresh, which skips the reset.
      p1.getOrThrow()
    } else {
      p1.getOrThrow()
      // The label is set before the call, so resuming continues at the session reset.
      this.label = 1
      val refresh: suspend () -> Any? = { profileViewModel.refresh(true) }
      if (refresh.startCoroutineUninterceptedOrReturn(this) == ta) return ta
    }
    val f = profileViewModel.configRepository
    this.label = 2
    // resetSession does not suspend here, so Unit is returned directly.
    f.resetSession()
    if(a != ta) return a
    return ta
  }
}
