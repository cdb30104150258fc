/* Part of the backend stand-in (see BackendServer.kt): the app releases the server offers for download. */
package backend

/**
 * Publishes version [code] ([name], with [note]) of the app: common/app_upgrade offers it to older
 * builds, and its package [apk] is served at the download address that answer gives.
 */
fun BackendState.publishRelease(code: Long, name: String, note: String, apk: ByteArray) {
    files["files/app-$code.apk"] = apk
    latestVersionCode = code
    latestVersionName = name
    upgradeNote = note
}

/**
 * The release set for this run, if any: the system property `backend.release` ("CODE:NAME", e.g. "2:2.0.0"; start.sh
 * passes its RELEASE variable) publishes version CODE under NAME, a package of 2 MB, so an installed build below it
 * finds the update (at launch and under 设置 → 关于我们 → 检查更新) and downloads it with its progress.
 */
fun BackendState.publishConfiguredRelease() {
    val setting = System.getProperty("backend.release")?.takeIf { it.isNotBlank() } ?: return
    val code = setting.substringBefore(':').toLong()
    val name = setting.substringAfter(':', setting)
    publishRelease(code, name, "版本 $name", ByteArray(2 shl 20) { (it % 251).toByte() })
}
