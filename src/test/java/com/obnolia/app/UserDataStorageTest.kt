package com.obnolia.app

import android.content.Context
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import unnamed.ClearDeviceUserCoroutine
import unnamed.FontSizeType
import unnamed.SaveKeyValueSuspend
import unnamed.UserKeyQuery
import unnamed.DatabaseRegistry
import unnamed.PreferenceKeys
import unnamed.SetBooleanPreference
import unnamed.UserDeviceEntity
import unnamed.UserField
import unnamed.clearPreferences
import unnamed.fetchAvatarFromDatabase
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
    fun eachUserKeepsOwnDatabaseAcrossReopening() = runBlocking {
        val registry = DatabaseRegistry(context)
        val alice = registry.createUserDatabase("1001")
        alice.userInfoDao().setString(UserField.AVATAR, "alice.png")
        val bob = registry.createUserDatabase("1002")
        assertNull(fetchAvatarFromDatabase(bob))
        alice.close()
        assertEquals("alice.png", fetchAvatarFromDatabase(registry.createUserDatabase("1001")))
    }

    @Test
    fun fontSizeIsReadBackAfterTheDatabaseIsReopened() = runBlocking {
        val registry = DatabaseRegistry(context)
        val db = registry.createUserDatabase("3001")
        assertNull(UserKeyQuery(FontSizeType.FONT).query(db))
        SaveKeyValueSuspend(FontSizeType.FONT, 18)(db)
        db.close()
        assertEquals(18, UserKeyQuery(FontSizeType.FONT).query(registry.createUserDatabase("3001")))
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
        val reopened = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + Job())) { file }
        val prefs = reopened.data.first()
        assertEquals(true, prefs[PreferenceKeys.isRememberMe])
        assertEquals("tok", prefs[PreferenceKeys.token])
        reopened.edit { clearPreferences(it) }
        val cleared = reopened.data.first()
        assertNull(cleared[PreferenceKeys.token])
        assertNull(cleared[PreferenceKeys.userId])
        assertEquals(true, cleared[PreferenceKeys.isRememberMe])
    }
}
