/*
 * Holds Compose snapshot state for a selection popup: two id sets, a load state that starts at
 * PkMatchQueue.IDLE, and a nullable popup value that update and setSelection build or change and
 * clear resets to null.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf

/**
 * 选择态管理：弹窗状态、加载状态与清理逻辑。
 */
class SelectionState2 {
    val dismissedIds = mutableStateSetOf<Any>()
    val visibleIds = mutableStateSetOf<Any>()
    val loadState = mutableStateOf(PkMatchQueue.IDLE)
    val popupState = mutableStateOf<PopupStateValue2?>(null)

    /**
     * 清空等待中的弹窗消息
     */
    fun clear() {
        popupState.value = null
        val log = AppLog.instance
        log.setTag("")
        log.info("清空等待弹窗消息")
    }

    /**
     * 更新弹窗状态的模式与条目
     */
    fun update(matchMode: Int, cartInfo: List<ItemSource>) {
        val battleMode = MatchModeFactory.create(matchMode)
        val asset = cartInfo.map { it.toAsset() }.map2Cart()
        // If a popup value already exists, it is copied with the new mode and cart; if it is null,
        // a fresh value is created.
        popupState.value =
            popupState.value?.copyWith(mode = battleMode, cart = asset)
                ?: PopupStateValue2(mode = battleMode, cart = asset)
    }

    /**
     * 设置弹窗状态的模式
     */
    fun setSelection(matchMode: Int) {
        val battleMode = MatchModeFactory.create(matchMode)
        // Only the mode is set here; a value created from null is given no cart argument.
        popupState.value =
            popupState.value?.copyWithMode(battleMode) ?: PopupStateValue2(mode = battleMode)
    }
}
