/*
 * Suspending callable object that runs owner.fetch(0) when invoked.
 */
package unnamed

internal class FetchCoroutine(private val owner: CheckOwner) {
    suspend operator fun invoke() {
        owner.fetch(0)
    }
}
