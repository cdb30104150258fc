package unnamed

/** How a PK result is played: an SVGA animation or a still image (the anonymous layout's). */
enum class AnimationKind {
    SVGA, IMAGE;

    /** BattleAnimationComponent's names for the two: the still image pulses, the SVGA plays its slash. */
    companion object {
        val ICON_PULSE get() = IMAGE
        val SVGA_SLASH get() = SVGA
    }
}

/** BattleAnimationComponent reads the kind under this name. */
typealias ZoneCategory = AnimationKind

/** A PK result to play ([target]) and how ([kind]): BattleInfo's result, which BattleAnimationComponent shows. */
data class AnimationState(val kind: AnimationKind, val target: ResultType)

/** BattleInfo builds its result under this name. */
typealias AnimationReq = AnimationState
