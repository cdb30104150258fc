/*
 * Wraps a view model's onUiAction as a plain function value, passing each action through
 * unchanged.
 */
package unnamed

class OnUiActionReference(private val receiver: AdminListViewModel) : (ManagementUiAction) -> Unit {
    override fun invoke(p1: ManagementUiAction) = receiver.onUiAction(p1)
}
