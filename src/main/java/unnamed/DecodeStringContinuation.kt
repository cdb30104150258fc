/*
 * Runs as a coroutine body that decodes a JSON string into a StMultiRandomMode using the Json
 * instance held by jsonHolder. It never suspends, so invokeSuspend returns the decoded object
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

class DecodeStringContinuation(private val jsonHolder: JsonHolder, private val message: String, n: Continuation<Any?>?) : SuspendLambda(2, n), Function2<CoroutineScope, Continuation<Any?>, Any?> {
  var label: Int = 0

  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = DecodeStringContinuation(jsonHolder, message, completion as Continuation<Any?>?)

  /**
   * Each call builds a fresh instance through create, so every run starts at label 0.
   */
  public override fun invoke(scope: CoroutineScope, n: Continuation<Any?>): Any? = (create(scope as Any?, n) as DecodeStringContinuation).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(p1: Result<Any?>): Any? {
    val ta = COROUTINE_SUSPENDED
    when (label) {
      0 -> {
        ResultChecks.throwOnFailure(p1)
        val a1: Json = jsonHolder.json
        val s = message
        a1.serializersModule
        // Malformed or mismatched JSON makes decodeFromString throw, and that exception passes out
        // of invokeSuspend to the caller.
        return a1.decodeFromString(StMultiRandomMode.serializer(), s)
      }

      else -> {
        Checks.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
  }
}
