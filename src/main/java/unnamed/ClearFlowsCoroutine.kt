package unnamed

import kotlinx.coroutines.flow.update

/**
 * Each step is atomic alone, but the two are not atomic together.
 */
fun ShareIntentViewModel.clearFlows(manager: PersonalInfoFormViewModel) {
    // 从有序索引中移除该用户
    userIdsState.update { it.remove(manager.uid) }
    // 移除与该用户匹配的全部条目
    usersState.update { users -> users.removeAll { it.uid == manager.uid } }
}
