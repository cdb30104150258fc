package unnamed

/**
 * A row of the guild's admin and ban lists (AdminListViewModel's pagingA and pagingC): the user a t_management row
 * names, as [MessageMapper.toPaginationBlock] builds it.
 */
typealias PaginationBlock = UserProfile

/** Builds the management lists' rows from their t_management rows (PagingMapperA, B and C). */
object MessageMapper {
    /** The user a row names, with who managed them and when; gender 1 is male, as toUserProfile reads it. */
    fun toPaginationBlock(entity: ManagementEntity): PaginationBlock = UserProfile(
        uid = entity.targetUid,
        avatar = entity.avatar,
        nickname = entity.nickname,
        gender = if (entity.gender == 1) Gender.Male else Gender.Female,
        phone = entity.userNumber,
        operateUser = entity.operatorNickname,
        operateTime = entity.operateTime,
    )

    /** The black list keeps its rows as they are stored. */
    fun mapEntity(entity: ManagementEntity): ManagementEntity = entity
}
