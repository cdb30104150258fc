/*
 * Launches one coroutine on the given scope each time the instance is invoked. Mode 0 runs
 * LoadCoroutine on the GiftBoxManager, and any other mode runs InitLoader.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLauncher2(
    val scope: CoroutineScope, val state: GiftBoxManager , val mode: Byte,
    ): () -> Any? {
    override fun invoke() {
        when(mode){
            0.toByte()-> scope.launch {
                LoadCoroutine(state).run()
            }
            else -> { scope.launch{ InitLoader(state).run() } }
        }
    }

}
