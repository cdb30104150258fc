package unnamed

/** Where an animation asset's file is read from: the app's assets, local storage, a downloaded and unpacked archive, or a remote address. */
enum class AssetSource { ASSETS, LOCAL_STORAGE, DOWNLOADED, REMOTE_URL }
