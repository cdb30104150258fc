package unnamed

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

// Names that the level reward sheet (GrabBonusDialog.kt) calls and no file declared: the level's task and
// its reward items.

/** A level's reward task: the [level], its reward [items] ([ItemModel]s) and whether it can be claimed. */
data class TaskModel(val level: Int = 0, val items: ItemList = persistentListOf(), val claim: TaskStatus = TaskStatus.LOCKED)

/** A reward: its [name], how many ([count]) and its picture. */
data class ItemModel(val name: String = "", val count: Int = 0, val imageUrl: String = "")

/** A reward of a task's list as the sheet shows it (the list holds [ItemModel]s). */
@Composable
fun Any?.FullUI() = BonusRewardItem(this as ItemModel)
