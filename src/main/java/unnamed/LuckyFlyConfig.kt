package unnamed

/**
 * One animation to play: the player it needs ([type]), where its file is read from ([source]), how it is scaled
 * ([theme]), the file's name or path under that source, the values an SVGA shows in its slots ([dataValue]) and how
 * many times it plays. The callers name it LuckyFlyConfig and AnimationInfo, with their own parameter names.
 */
data class LuckyFlyConfig(
    val type: AssetType,
    val source: AssetSource,
    val theme: ScaleTypeMode,
    val fileName: String,
    val dataValue: Any? = null,
    val repeatCount: Int = 1,
) {
    /** The animation downloader's names. */
    constructor(assetType: AssetType, assetStatus: AssetSource, configSource: ScaleTypeMode, assetLocation: String) :
        this(assetType, assetStatus, configSource, assetLocation, null)

    /** The rocket's names. */
    constructor(type: AssetType, status: AssetSource, priority: ScaleTypeMode, fileName: String, loopCount: Int) :
        this(type, status, priority, fileName, null, loopCount)

    val assetType: AssetType get() = type
    val sourceType: AssetSource get() = source
    val path: String get() = fileName
}

typealias AnimationInfo = LuckyFlyConfig
typealias AnimationType = AssetType
typealias AnimationStatus = AssetSource
typealias AssetPriority = ScaleTypeMode

/** [url] of [configType] read from [configSource], scaled as [priority]. */
fun luckyFlyConfig(configType: AssetType, configSource: AssetSource, priority: ScaleTypeMode, url: String) =
    LuckyFlyConfig(configType, configSource, priority, url)

/** How an animation is scaled into its view (the backend's show mode, ValueAdapter.selectByIndex). */
sealed interface ScaleTypeMode {
    companion object {
        /** The mode of show mode 0 ([AssetTheme]). */
        val Default: ScaleTypeMode get() = AssetTheme
        val DEFAULT: ScaleTypeMode get() = AssetTheme
    }
}

/** Fills the view keeping the aspect ratio (show mode 3). */
object DefaultScaleMode : ScaleTypeMode {
    val ASPECT_FILL: ScaleTypeMode get() = this
}

/** Fits inside the view, centred (show mode 1). */
object FitCenterScaleMode : ScaleTypeMode {
    val ASPECT_FIT_CENTER: ScaleTypeMode get() = this
}

/** Stretches to the view (show mode 2). */
object FitXyScaleMode : ScaleTypeMode {
    val SCALE_AFTER_FILL: ScaleTypeMode get() = this
}

/** Keeps the animation's own size, centred (show mode 0, and the modes the backend doesn't name). */
object AssetTheme : ScaleTypeMode {
    val DEFAULT: ScaleTypeMode get() = this
    val CENTER_POST_DIMENSIONS: ScaleTypeMode get() = this
}
