package unnamed

import android.content.Context
import androidx.room.Room
import atom.core.database.UserDatabase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The open per-user databases, one file per user id, as the first commit's builder names and opens it
 * (TaggedInvoker's user database branch): "app_user_<id>.db" with only letters, digits and '_' of the id
 * kept, upgraded by migrations (from version 3, the first commit's schema, by [USER_DB_MIGRATION_3_4]).
 */
@Singleton
class DatabaseRegistry @Inject constructor(@ApplicationContext private val context: Context) {
    val databases = ConcurrentHashMap<String, UserDatabase>()

    fun createUserDatabase(userId: String): UserDatabase =
        Room.databaseBuilder(context, UserDatabase::class.java, "app_user_${userId.filter { it.isLetterOrDigit() || it == '_' }}.db")
            .addMigrations(USER_DB_MIGRATION_3_4)
            .fallbackToDestructiveMigrationOnDowngrade(false)
            .build()
}
