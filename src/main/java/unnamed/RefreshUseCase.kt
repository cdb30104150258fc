/*
 * Passes a lambda calling item.refresh(value) to dataSource.update and suspends until it returns.
 */
package unnamed

import javax.inject.Inject

class RefreshUseCase @Inject constructor(
    val dataSource: UserSessionManager
) {
    suspend operator fun invoke(item: SessionItem, value: Int) {
        dataSource.update { item.refresh(value) }
    }
}
