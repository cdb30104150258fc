package unnamed

/**
 * A row of the guild's admin and ban lists (AdminListViewModel's pagingA and pagingC): the user a t_management row
 * names, as [MessageMapper.toPaginationBlock] builds it.
 */
typealias PaginationBlock = UserProfile

/** Builds the management lists' rows from their t_management rows (PagingMapperA, B and C). */
object MessageMapper {
    /** The user a row names, with who managed them and when (MessageMapper.kt's toUserProfile). */
    fun toPaginationBlock(entity: ManagementEntity): PaginationBlock = entity.toUserProfile()

    /** The black list keeps its rows as they are stored. */
    fun mapEntity(entity: ManagementEntity): ManagementEntity = entity
}
