package unnamed

/** The frames an animation plays between, as its source gives them (FrameRange): each null when not given. */
class FrameRangeSource(@JvmField val startFrame: Int? = null, @JvmField val endFrame: Int? = null)
