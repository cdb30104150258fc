package unnamed

// Named PlaySoundContinuation in the first commit too, as playSound's continuation (PlaySoundContinuation.java) is: this one restarts the coin sound.
internal class PlaySoundContinuation2(
    private val player: SoundEffectPlayer,
) {
    operator fun invoke(): Any {
        // Plays only once loading finished and a positive sound id exists; otherwise logs and
        // returns Unit.
        if (player.loaded && player.coinSoundId > 0) {
            // Stopping first restarts the coin sound instead of stacking overlapping plays.
            player.soundPool.value.stop(player.coinSoundId) // 先停止正在播放的
            return player.soundPool.value.play(player.coinSoundId, 1f, 1f, 0, 0, 1.0f)
        }
        Logger2.tag("PlaySoundManager").d("NotLoaded")
        return Unit
    }
}
