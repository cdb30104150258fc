package unnamed

import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.Flow

/** What an image is uploaded for (MediaRepository.uploadImage): each is its own upload scene. */
enum class MediaKind { AVATAR, COVER, SLIDES, LIVE_BACKGROUND }

/** MediaRepository's name for the app's error mapping. */
fun wrapError(error: Throwable): Throwable = error.toAppException()

/** The user's covers (type 2 of t_user_media_property), as MediaRepository.updates observes them. */
class CoverListQuery : (UserDatabase) -> Flow<List<UserMediaProperty>> {
    override fun invoke(database: UserDatabase): Flow<List<UserMediaProperty>> = database.mediaDao().observeByType(2)
}
