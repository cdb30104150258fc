package unnamed

import kotlinx.collections.immutable.persistentListOf

/**
 * The PK waiting sheet's state ([WaitingPkDialog]): how the battle is matched and its slots, each an
 * [UiCandidateHost] that has joined or another value for a slot still waiting for one.
 */
data class PopupStateValue(val mode: BattleMode = BattleMode.NONE, val itemList: ItemList = persistentListOf()) {
    val members: ItemList get() = itemList
    /** A team battle shows the two teams; the random ones show one grid of slots. */
    val isTeam: Boolean get() = mode == BattleMode.TEAM
}

/** The anchors that have joined the waiting list, and how many slots are still empty. */
class WaitingState(itemList: ItemList) {
    val candidates: List<UiCandidateHost> = itemList.filterIsInstance<UiCandidateHost>()
    val emptyCount: Int = itemList.size - candidates.size
}

/** The two sides of a team battle, by the group an anchor's [UiCandidateHost.group] names. */
enum class TeamPairComponent(val group: String) { RED("red"), BLUE("blue") }

/** The joined anchors of one side of a team battle. */
class TeamState(itemList: ItemList, team: TeamPairComponent) {
    val candidates: List<UiCandidateHost> =
        itemList.filterIsInstance<UiCandidateHost>().filter { it.group.equals(team.group, ignoreCase = true) }
}
