package unnamed

/** How a picture or a video fills its view: filling it (cropped), fitting in it, or stretched to it. */
enum class ScaleMode { FILL, FIT, SCALE_TO_FULL }
