package unnamed

/** A view that plays an animation ([animationLoopCoroutine] runs it), [loop] times over. */
interface AnimationView {
    suspend fun play(animation: LuckyFlyConfig, loop: Int)
}
