package unnamed

import android.content.Context
import androidx.room.Room
import atom.core.database.UserDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** The open per-user databases, one file per user id ("user_<id>.db"). */
@Singleton
class DatabaseRegistry @Inject constructor(@ApplicationContext private val context: Context) {
    val databases = ConcurrentHashMap<String, UserDatabase>()

    fun createUserDatabase(userId: String): UserDatabase =
        Room.databaseBuilder(context, UserDatabase::class.java, "user_$userId.db").build()
}
