package unnamed

import androidx.compose.runtime.MutableLongState

/**
 * The click ClickDebounceModifier builds for a user's row: hands [item] to [onClick] unless the last click, kept in
 * [lastClickTime], was less than [debounceMillis] ago (the time is stored before [onClick] runs, as the other
 * throttled clicks do).
 */
class DebouncedClickAction(
    private val debounceMillis: Long,
    private val lastClickTime: MutableLongState,
    private val onClick: (Any?) -> Unit,
    private val item: UserProfile,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - lastClickTime.longValue >= debounceMillis) {
            lastClickTime.longValue = now
            onClick(item)
        }
    }
}
