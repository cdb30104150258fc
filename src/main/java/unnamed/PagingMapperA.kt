/*
 * Suspend transform that turns one ManagementEntity into a PaginationBlock through MessageMapper.
 */
package unnamed

class PagingMapperA : suspend (ManagementEntity) -> PaginationBlock {
    override suspend operator fun invoke(entity: ManagementEntity): PaginationBlock {
        return MessageMapper.toPaginationBlock(entity)
    }
}
