package unnamed

/** A member of a room's VIP list (memberComponent): avatar, name, and its level (1 monthly, 9 permanent). */
data class VipMemberItem(val avatar: String, val name: String, val level: Int)

/** The VIP members sheet (vipMemberListScreen): the monthly and the permanent members, page by page. */
data class VipMemberListState(
    val monthlyMembers: PagingFlowWrapper<VipMemberItem>,
    val permanentMembers: PagingFlowWrapper<VipMemberItem>,
)
