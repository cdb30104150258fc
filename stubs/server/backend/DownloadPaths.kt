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
