/*
 * Coroutine body that casts an account action to DeleteAccountAction and has the item loader
 * remove that account by its uid.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class CommandDispatchLambda(
    private val itemLoader: ItemLoader,
    private val cmd: AccountAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        with(scope) {
            itemLoader.removeAccount((cmd as DeleteAccountAction).account.uid)
        }
}
