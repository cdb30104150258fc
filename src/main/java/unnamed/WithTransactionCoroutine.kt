/*
 * Passes a WithTransactionBlock for resp to store.withUserDb, which supplies the database.
 */
package unnamed

suspend inline fun LiveApiRepository.WithTransactionCoroutine(resp: GuildResponse) =
    store.withUserDb(WithTransactionBlock(resp))
