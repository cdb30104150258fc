package unnamed

/** How a PK result is played: an SVGA animation or a still image (the anonymous layout's). */
enum class AnimationKind { SVGA, IMAGE }

/** A PK result to play ([target]) and how ([kind]): BattleInfo's result, which BattleAnimationComponent shows. */
data class AnimationState(val kind: AnimationKind, val target: ResultType)

/** BattleInfo builds its result under this name. */
typealias AnimationReq = AnimationState
