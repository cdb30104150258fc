/*
 * Writes whether live chat errors are shown, stored as 1 or 0, under
 * FontSizeType.SHOW_ERROR_IN_LIVECHAT through localPrefDao.
 */
package unnamed

import atom.core.database.UserDatabase

class ShowLiveChatErrorAction(
    private val showError :Boolean
) {
    suspend operator fun invoke(db: UserDatabase) {
        db.localPrefDao().update(FontSizeType.SHOW_ERROR_IN_LIVECHAT, if(showError) 1 else 0)
    }

}
