package unnamed

import atom.core.database.UserDatabase

class UserKeyQuery(
    private val key: FontSizeType
) {

    /**
     * The result is untyped Any?, and a null from fetch is returned unchanged.
     */
    suspend fun query(atomUserDatabase: UserDatabase): Any? {
        // Look up the stored entry for the key
        val localPrefs = atomUserDatabase.localPrefDao()
        return localPrefs.fetch(key)

    }

}
