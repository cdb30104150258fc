package unnamed

/**
 * Saves [entities] through this [MessageDaoHolder].
 *
 * @param entities entities to persist locally
 */
suspend fun MessageDaoHolder.syncEntities(entities: List<MessageEntity>) {
    // Delegates entirely to saveEntities, passing this holder.
    saveEntities(this, entities)
}
