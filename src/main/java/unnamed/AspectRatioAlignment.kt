package unnamed

/** How an image is aligned in its viewport when its aspect ratio is kept: the SVG `preserveAspectRatio` keywords ([AspectRatioParser]). */
@Suppress("EnumEntryName")
enum class AspectRatioAlignment { none, xMinYMin, xMidYMin, xMaxYMin, xMinYMid, xMidYMid, xMaxYMid, xMinYMax, xMidYMax, xMaxYMax }
