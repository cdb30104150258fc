package unnamed

/** What scopedCoroutineAction loads side by side: the room and the account. */
interface CoroutineHost {
    suspend fun loadRoom()

    suspend fun loadAccount()
}
