package com.obnolia.app

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import atom.core.database.UserDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import unnamed.ClearDeviceUserCoroutine
import unnamed.FontSizeType
import unnamed.SaveKeyValueSuspend
import unnamed.UserKeyQuery
import unnamed.DataStoreRegistry
import unnamed.DatabaseRegistry
import unnamed.PreferenceKeys
import unnamed.SetBooleanPreference
import unnamed.UserDeviceEntity
import unnamed.UserField
import unnamed.UserSessionManager
import unnamed.insertEntities

@RunWith(AndroidJUnit4::class)
@Config(sdk = [35], application = android.app.Application::class)
class UserDataStorageTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun deviceIds(db: UserDatabase): List<String> =
        db.openHelper.readableDatabase.query("SELECT device_id FROM t_devices ORDER BY device_id").use { c ->
            List(c.count) { c.moveToNext(); c.getString(0) }
        }

    private fun device(id: String) = UserDeviceEntity(id, 1, "brand", "model", 0L, false, false, "1.0")

    @Test
    fun loginSwitchesToTheUsersOwnDatabaseAndLogoutClosesIt() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val global = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("session") }
        val registry = DatabaseRegistry(context)
        val session = UserSessionManager(context, scope, global, registry, DataStoreRegistry(context, scope))
        session.saveSession("1001", "tok", "alice", "", "138")
        session.withUserDb { SaveKeyValueSuspend(FontSizeType.FONT, 20)(it) }
        val aliceDb = registry.databases.getValue("1001")
        session.saveSession("1002", "tok2", "bob", "", "139")
        assertFalse(aliceDb.isOpen)
        assertNull(session.withUserDb { UserKeyQuery(FontSizeType.FONT).query(it) })
        session.clearSession()
        assertNull(session.withUserDb { it })
        assertTrue(registry.databases.isEmpty())
        session.saveSession("1001", "tok", "alice", "", "138")
        assertEquals(20, session.withUserDb { UserKeyQuery(FontSizeType.FONT).query(it) })
    }

    @Test
    fun devicesAreReplacedAsAWholeAndRemovedOneByOne() = runBlocking {
        val db = DatabaseRegistry(context).createUserDatabase("2001")
        db.insertEntities(listOf(device("a"), device("b")))
        db.insertEntities(listOf(device("b"), device("c")))
        assertEquals(listOf("b", "c"), deviceIds(db))
        ClearDeviceUserCoroutine(db, "b")
        assertEquals(listOf("c"), deviceIds(db))
    }

    @Test
    fun sessionPreferencesSurviveReopeningAndLogoutClearsOnlyTheSession() = runBlocking {
        val file = context.preferencesDataStoreFile("global")
        val first = Job()
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + first)) { file }
        store.edit {
            SetBooleanPreference()(it)
            it[PreferenceKeys.userId] = "1001"
            it[PreferenceKeys.token] = "tok"
        }
        first.cancelAndJoin()
        val scope = CoroutineScope(Dispatchers.IO + Job())
        val reopened = PreferenceDataStoreFactory.create(scope = scope) { file }
        val prefs = reopened.data.first()
        assertEquals(true, prefs[PreferenceKeys.isRememberMe])
        assertEquals("tok", prefs[PreferenceKeys.token])
        // Logging out (UserSessionManager.clearSession) keeps the privacy consent.
        UserSessionManager(context, scope, reopened, DatabaseRegistry(context), DataStoreRegistry(context, scope))
            .apply { saveSession("1001", "tok", "alice", "", "138") }.clearSession()
        val cleared = reopened.data.first()
        assertNull(cleared[PreferenceKeys.token])
        assertNull(cleared[PreferenceKeys.userId])
        assertEquals(true, cleared[PreferenceKeys.isRememberMe])
    }

    @Test
    fun aVersion3UserDatabaseOpensAtVersion4WithItsRowsKept() = runBlocking {
        // The first commit's schema (version 3) is version 4 without its three added tables.
        DatabaseRegistry(context).createUserDatabase("3003").apply { userInfoDao().setString(UserField.NICKNAME, "alice") }.close()
        val file = context.getDatabasePath("app_user_3003.db")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            listOf("t_page_info", "t_simple_cache", "t_category").forEach { db.execSQL("DROP TABLE `$it`") }
            db.version = 3
        }
        val db = DatabaseRegistry(context).createUserDatabase("3003")
        assertEquals("alice", db.userInfoDao().getString(UserField.NICKNAME))
        assertNull(db.cacheStore().getPage("applicants"))
        assertEquals(4, db.openHelper.readableDatabase.version)
        db.close()
    }
}
