package unnamed

/** Where an animation asset's file is read from: the app's assets, local storage, or a downloaded and unpacked archive. */
enum class AssetSource { ASSETS, LOCAL_STORAGE, DOWNLOADED }
