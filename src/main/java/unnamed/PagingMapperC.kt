/*
 * Suspend transform identical to PagingMapperA: ManagementEntity to PaginationBlock through
 * MessageMapper.
 */
package unnamed

class PagingMapperC : suspend (ManagementEntity) -> PaginationBlock {
    override suspend operator fun invoke(entity: ManagementEntity): PaginationBlock {
        return MessageMapper.toPaginationBlock(entity)
    }
}
