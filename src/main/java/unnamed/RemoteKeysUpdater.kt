/*
 * Stores one page of guild streamer results for a paging query. On REFRESH it first deletes the
 * query's remote keys and runs a database action. It then saves the next page key and inserts the
 * page's items as entities through performSuspending on the DAO's database.
 */
package unnamed

import androidx.paging.LoadType
import androidx.room.util.performSuspending
import java.util.UUID

class RemoteKeysUpdater(
    private val loadType: LoadType,
    private val remoteKeyDao: CacheStore,
    private val realQuery: String,
    private val unionDao: ApplicantDao,
    private val response: ListType<GuildStreamerItemType>,
) {

    suspend fun run() {

        if (loadType == LoadType.REFRESH) {
            remoteKeyDao.deleteByQuery(realQuery)
            performSuspending((unionDao as ApplicantDaoImpl).database, false, true, ConnectionAction(2))
        }
        // The saved key is the following page; for example, a response for page 2 stores 3.
        val index: Int = response.page + 1
        val pagerEntity: PageEntity = PageEntity(realQuery, index)

        remoteKeyDao.insert(pagerEntity)

        val fields: List<GuildStreamerEntity> = response.items.map {
            GuildStreamerEntity(
                it.id,
                0,
                UUID.randomUUID().toString(),
                it.name,
                it.cover,
                it.avatar,
                it.level,
                it.badge.type,
                it.badge.text,
                "",
                it.uid.toString(),
                "",
                it.vipLevel > 0
            )
        }

        val unionDaoImpl = unionDao as ApplicantDaoImpl
        performSuspending(unionDaoImpl.database, false, true, ApplicantInsertAction(unionDaoImpl, fields, 1))

    }

}
