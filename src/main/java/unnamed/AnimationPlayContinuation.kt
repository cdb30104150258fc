package unnamed

/**
 * [AnimationGate.play] が false を返した場合、[onPlayFinish]を呼び出します。
 *
 * @param state このクラスが状態を取り扱うための[AnimationGate]。
 * @param animationId このクラスが状態を取り扱うためのアニメーション ID。
 * @param onPlayFinish play が false を返したときに呼び出すコールバック。
 */
class AnimationPlayContinuation(
    private val state: AnimationGate,
    private val animationId: Int,
    private val onPlayFinish: () -> Any?,
) {
    /**
     * 処理を開始します。
     */
    suspend fun run() {
        // onPlayFinish runs only when play returns false; a true result ends the call here.
        val allowed = state.play(animationId)

        if (!allowed) {
            onPlayFinish()
        }
    }
}
