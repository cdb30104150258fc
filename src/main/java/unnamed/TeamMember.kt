package unnamed

/**
 * One invited member of the user's team, as the income page's list shows it: PagedListViewModel
 * builds it from a ScoutInvitedPerson; the row (TeamMemberItem) reads avatar, name, registerTime
 * and income (the reward the member brought), the click (CallbackRunner) the member's id.
 */
data class TeamMember(
    val avatarUrl: String,
    val playerId: String,
    val nickname: String,
    val registrationDate: String,
    val isEffective: Int,
    val totalRecharge: String,
    val myReward: String,
) {
    val id get() = playerId
    val avatar get() = avatarUrl
    val name get() = nickname
    val registerTime get() = registrationDate
    val income get() = myReward
}
