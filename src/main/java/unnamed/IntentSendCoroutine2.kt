package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine body for a load intent; a failed load is rethrown. */
fun CommentsViewModel.loadIntentBlock(intent: IntentData): suspend CoroutineScope.() -> Unit = {
    val result = repository.load((intent as LoadIntent).id)
    result.exceptionOrNull()?.let { throw it }
}
