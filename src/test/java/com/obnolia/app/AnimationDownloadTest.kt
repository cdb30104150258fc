package com.obnolia.app

import androidx.room.Room
import atom.core.database.PlatformDatabase
import backend.publishAnimation
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AnimationDownloader
import unnamed.AnimationEntity
import unnamed.AssetSource
import unnamed.AssetType
import unnamed.DatabaseProviderImpl
import unnamed.FitCenterScaleMode
import unnamed.LuckyFlyConfig

/** A gift's animation (t_animation) is fetched from the server once, unpacked with its password and played from the unpacked file. */
@RunWith(RobolectricTestRunner::class)
class AnimationDownloadTest : AppUiTest() {
    @Test
    fun anAnimationIsDownloadedOnceUnpackedAndReusedWhileItsVersionHolds() = runBlocking {
        val asset = "SVGA".toByteArray()
        val url = server.state.publishAnimation(7, "3", "rose", "svga", asset, "pw7")
        val db = Room.databaseBuilder(app, PlatformDatabase::class.java, "app_platform.db").build()
        db.animationDao().upsert(listOf(AnimationEntity(7, "1", "3", "", url, "pw7", 1, "", "")))
        val downloader = AnimationDownloader(DatabaseProviderImpl(db), app, Json, app.session)

        val rose = LuckyFlyConfig(AssetType.SVGA, AssetSource.DOWNLOADED, FitCenterScaleMode, "prod/7/rose.svga")
        assertEquals(rose, downloader.loadAnimation(7))
        assertArrayEquals(asset, File(app.filesDir, "prod/7/rose.svga").readBytes())
        // The unpacked copy of the same version is played without asking the server again.
        server.state.files.clear()
        assertEquals(rose, downloader.loadAnimation(7))
        // A newer version is fetched again; one the server no longer has gives no animation.
        db.animationDao().upsert(listOf(AnimationEntity(7, "1", "4", "", url, "pw7", 1, "", "")))
        assertNull(downloader.loadAnimation(7))
        assertNull(downloader.loadAnimation(8))
        db.close()
    }
}
