package unnamed

// Small gaps of the data layer's left-out pieces, each written from its callers.

/** The goods categories' DAO under the name LoadListCoroutine hands its list to. */
typealias DatabaseImpl = GoodsCategoryDao

/** Stores [list] as the goods categories (rows that share an id are replaced). */
suspend fun GoodsCategoryDao.saveAll(list: List<GoodsCategory>) = insertAll(list)

/** The messages' DAO under the name EntitySyncCoroutine saves through (the generated implementation's holder). */
typealias MessageDaoHolder = MessageDao

/** Stores [entities] in t_messages (a message already there under the same key is replaced). */
suspend fun saveEntities(dao: MessageDao, entities: List<MessageEntity>) = dao.insertAll(entities)
