/*
 * Resolves a gift id to a playable local animation. loadAnimation looks the gift up in the Room
 * database. downloadAndUnzip then either reuses an up-to-date extracted folder or downloads and
 * extracts a fresh ZIP. buildAnimationInfo turns the extracted version.log entry into a
 * LuckyFlyConfig whose location is relative to the app base directory. Both downloadAndUnzip and
 * buildAnimationInfo pick the prod/ or dev/ prefix from config.initialized, so they must stay in
 * step. The check, download and extract sequence holds one class-wide Mutex, so calls on one
 * instance run one at a time and a later call for the same gift finds the earlier call's files.
 */
package unnamed

import android.content.Context
import androidx.room.util.performSuspending
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * databaseHolder must be a DatabaseProviderImpl, because loadAnimation casts it outside its try
 * block, so any other implementation throws to the caller.
 */
class AnimationDownloader @Inject constructor(
    val databaseHolder: DatabaseProvider,
    val context: Context,
    val json: Json,
    val config: UserSessionManager
) {
    companion object {
        /**
         * Gift id meaning no animation; loadAnimation returns null for it without querying the
         * database.
         */
        const val DEFAULT_CODE = 0
    }

    // 可以在类级别使用 Mutex 控制并发
    val downloadMutex = Mutex()

    /**
     * Returns null for the default id, for a gift with no database row, when downloadAndUnzip
     * returns null, or when it throws anything other than cancellation.
     */
    suspend fun loadAnimation(gift: Int): LuckyFlyConfig? {
        if (gift == DEFAULT_CODE) {
            return null
        }
        LogHolder.logger.tag("DownloadAnimation").info("开始查询动画id = $gift")
        // 1. 在数据库中查询文件信息
        val animationFile = performSuspending(
            (databaseHolder as DatabaseProviderImpl).database,
            true,
            false,
            AnimationQueryBlock(gift, 1.toByte())
        ) as AnimationEntity? ?: run {
            // The untyped query result is cast to AnimationEntity?, and a missing row logs and
            // ends the load with null.
            LogHolder.logger.tag("DownloadAnimation").info("未找到动画文件")
            return null
        }

        // 2. 下载并解压
        return try {
            downloadAndUnzip(gift, animationFile)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, since otherwise the catch-all below
            // would swallow it as a failed load.
            throw e
        } catch (e: Throwable) {
            LogHolder.logger.tag("DownloadAnimation").info("加载动画失败: $e")
            null
        }
    }

    /**
     * Example: gift 42 with config.initialized true uses <baseDir>/prod/42, downloads 42.zip into
     * it and extracts next to it, then reads version.log from that folder. The directory is
     * created before the lock is taken.
     */
    suspend fun downloadAndUnzip(gift: Int, animationInfo: AnimationEntity): LuckyFlyConfig? {
        // 1. 准备目标目录
        val baseDir = File(context.baseDir(), (if (config.initialized) "prod/" else "dev/") + gift)
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        // 检测是否存在文件夹
        downloadMutex.lock()
        // lock() sits before the try so the finally unlocks only a held lock, and every return
        // below, including the early ones, passes through that finally.
        try {
        // Non-null means version.log matches the database version and its asset file exists, so no
        // network work is needed.
        val localVersion = checkLocalVersion(animationInfo.version, baseDir)
        if (localVersion != null) {
            LogHolder.logger.tag("DownloadAnimation").info("已下载且是最新版")
            return buildAnimationInfo(animationInfo, gift, localVersion)
        }


        LogHolder.logger.tag("DownloadAnimation").info("开始下载")
        val zipFile = File(baseDir, "${gift}.zip")
        // The download runs on the IO dispatcher, and a false result returns null with the mutex
        // still released by the outer finally.
        val downloadSuccess = withContext(Dispatchers.IO) {
            FileDownloadCoroutine(animationUrl = animationInfo, targetZip = zipFile).invoke()
        }
        if (downloadSuccess) {
            LogHolder.logger.tag("DownloadAnimation").info("下载完毕，开始解压")
        } else {
            LogHolder.logger.tag("DownloadAnimation").info("下载失败")
            return null
        }

        // 3. 解压 ZIP 文件
        val isSuccess = try {
            // Any Exception from extraction counts as failure, and the finally deletes the ZIP
            // whether extraction worked or not, so the archive never stays on disk.
            ZipExtractor(zipFile, animationInfo.zipPassword.toCharArray())
                .extract(baseDir.path)
            true
        } catch (e: Exception) {
            false
        } finally {
            if (zipFile.isFile) {
                zipFile.delete()
            }
        }

        if (isSuccess) {
            LogHolder.logger.tag("DownloadAnimation").info("解压成功")
        } else {
            LogHolder.logger.tag("DownloadAnimation").info("解压失败")
            return null
        }

        // version.log must be among the extracted files; a missing or malformed one throws out of
        // this method and loadAnimation's catch turns that into null.
        val entity = json.decodeFromString<VersionInfo>(
            File(baseDir, "version.log").readText(CharsetHolder.charset)
        )
        return buildAnimationInfo(animationInfo, gift, entity)
        } finally {
            downloadMutex.unlock()
        }
    }

    /**
     * 检测版本号
     */
    fun checkLocalVersion(version: String, baseDir: File): VersionInfo? {
        // Yields the parsed VersionInfo only when version.log exists, its version equals the
        // database version, and the name.extension file it names exists. Read or parse errors also
        // give null, which makes the caller download again.
        LogHolder.logger.tag("DownloadAnimation").info("存在文件夹，开始检查")
        return try {
            val entity = File(baseDir, "version.log")
                .takeIf { it.exists() }
                ?.readText(CharsetHolder.charset)
                ?.let { json.decodeFromString<VersionInfo>(it) }
            if (entity == null) {
                null
            } else if (entity.version() == version) {
                LogHolder.logger.tag("DownloadAnimation").info("版本相同,最新版本")
                // 检测是否存在文件
                val targetAsset = File(baseDir, entity.name() + "." + entity.extension())
                // A matching version.log alone does not prove the asset is present; e.g. name fly
                // with extension svga requires baseDir/fly.svga.
                if (targetAsset.exists()) {
                    entity
                } else {
                    null
                }
            } else {
                LogHolder.logger.tag("DownloadAnimation").info("版本不同，去下载")
                null
            }
        } catch (e: Throwable) {
            LogHolder.logger.tag("DownloadAnimation").info("未找到version.log,去下载")
            null
        }
    }

    /**
     * Maps the database type string to a player type and a fixed extension: "1" gives svga, "2" to
     * "4" give mp4 and "5" gives pag; any other type yields null. The extension from version.log
     * is not used here. Example: type "5", gift 42, name fly under prod gives prod/42/fly.pag.
     */
    fun buildAnimationInfo(
        animationInfo: AnimationEntity,
        gift: Int,
        entity: VersionInfo
    ): LuckyFlyConfig? {
        val assetTypeStr = animationInfo.type
        val assetStatus = AssetSource.DOWNLOADED
        // Must match the prefix chosen in downloadAndUnzip so the returned location points at the
        // extracted files.
        val fullOutpointPath =
            if (config.initialized) "prod/$gift" else "dev/$gift"

        return when (assetTypeStr) {
            "1" -> {
                LuckyFlyConfig(
                    assetType = AssetType.SVGA,
                    assetStatus = assetStatus,
                    configSource = ValueAdapter.selectByIndex(animationInfo.showMode),
                    assetLocation = buildString {
                        append(fullOutpointPath)
                        append(File.separator)
                        append(entity.name())
                        append(".svga")
                    }
                )
            }

            "2" -> {
                LuckyFlyConfig(
                    assetType = AssetType.ALPHA_PLAYER,
                    assetStatus = assetStatus,
                    configSource = ValueAdapter.selectByIndex(animationInfo.showMode),
                    assetLocation = buildString {
                        append(fullOutpointPath)
                        append(File.separator)
                        append(entity.name())
                        append(".mp4")
                    }
                )
            }

            "3" -> {
                LuckyFlyConfig(
                    assetType = AssetType.VAP,
                    assetStatus = assetStatus,
                    configSource = ValueAdapter.selectByIndex(animationInfo.showMode),
                    assetLocation = buildString {
                        append(fullOutpointPath)
                        append(File.separator)
                        append(entity.name())
                        append(".mp4")
                    }
                )
            }

            "4" -> {
                LuckyFlyConfig(
                    assetType = AssetType.MP4,
                    assetStatus = assetStatus,
                    configSource = ValueAdapter.selectByIndex(animationInfo.showMode),
                    assetLocation = buildString {
                        append(fullOutpointPath)
                        append(File.separator)
                        append(entity.name())
                        append(".mp4")
                    }
                )
            }

            "5" -> {
                LuckyFlyConfig(
                    assetType = AssetType.PAG,
                    assetStatus = assetStatus,
                    configSource = ValueAdapter.selectByIndex(animationInfo.showMode),
                    assetLocation = buildString {
                        append(fullOutpointPath)
                        append(File.separator)
                        append(entity.name())
                        append(".pag")
                    }
                )
            }

            else -> {
                null
            }
        }
    }
}
