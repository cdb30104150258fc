/*
 * Forwards each collected Boolean to activity.z, one call per value.
 */
package unnamed

import github.leavesczy.matisse.internal.MatisseActivity

class MatisseStateCoroutine(
    private val activity: MatisseActivity,
) {
    suspend operator fun invoke(value: Boolean) {
        activity.z(value)
    }
}
