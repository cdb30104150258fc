package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf

// Names that the level reward sheet (GrabBonusDialog.kt) and the draw prize page (DrawPrizePageKt.kt) call
// and no file declared: the level's task and its reward items, the page's state, action and drawn rewards.

/** A level's reward task: the [level], its reward [items] ([ItemModel]s) and whether it can be claimed. */
data class TaskModel(val level: Int = 0, val items: ItemList = persistentListOf(), val claim: TaskStatus = TaskStatus.LOCKED) {
    companion object {
        /** The task as RewardViewModel builds it from a level bonus: [taskId] is its level and [status] its claim;
         *  no file reads its name, description or progress. */
        operator fun invoke(taskId: Int, name: String, description: String, status: TaskStatus, progress: Int, items: ItemList) =
            TaskModel(level = taskId, items = items, claim = status)
    }
}

/** A reward: its [name], how many ([count]) and its picture. */
data class ItemModel(val name: String = "", val count: Int = 0, val imageUrl: String = "") {
    companion object {
        /** The reward as RewardViewModel names its fields: [remain] is its count and [icon] its picture. */
        operator fun invoke(name: String, remain: Int, icon: String) = ItemModel(name = name, count = remain, imageUrl = icon)
    }
}

/** A reward of a task's list as the sheet shows it (the list holds [ItemModel]s). */
@Composable
fun Any?.FullUI() = BonusRewardItem(this as ItemModel)

/** The draw prize page: loading, or its [rewards] ([RewardItemData]s) once they are drawn. */
interface DrawPrizeState {
    data object Loading : DrawPrizeState
    data class Idle(val rewards: ItemList) : DrawPrizeState
}

sealed interface DrawPrizeAction {
    data object Claim : DrawPrizeAction
}

/** A drawn reward: its picture, how many and its name. */
data class RewardItemData(val iconUrl: String, val count: Int, val name: String)

@Composable
fun LoadingState() = RoseLoadingIndicator()

/** The primary button in one of the app's button sizes. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, size: AppButtonSize, modifier: Modifier = Modifier) =
    AppButton(text, modifier, size, AppButtonDefaults.primaryColors(), onClick = onClick)
