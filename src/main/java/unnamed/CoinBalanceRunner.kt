/*
 * Enters the room through the view model and throws whatever failure the returned Result carries.
 */
package unnamed

internal class CoinBalanceRunner(
    private val engine: RadioAnchorViewModel,
) {
    suspend fun run() {
        engine.enterRoom().getOrThrow()
    }
}
