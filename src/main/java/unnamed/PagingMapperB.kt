/*
 * Suspend transform that maps one ManagementEntity to another through MessageMapper.mapEntity.
 */
package unnamed

class PagingMapperB : suspend (ManagementEntity) -> ManagementEntity {
    override suspend operator fun invoke(entity: ManagementEntity): ManagementEntity {
        return MessageMapper.mapEntity(entity)
    }
}
