package unnamed

/** The outcomes a PK battle shows: its start, a win, a loss, a draw, a win streak, and the final results. */
enum class ResultType {
    BEGIN, WIN, LOSS, DRAW, WIN_STREAK, RESULT_WINNER, RESULT_DEFEAT, RESULT_TIE;

    /**
     * The still image of the anonymous layout (BattleAnimationComponent's pulse): a win shows the winner's emoji,
     * a loss the loser's, as the anonymous score bar draws the two sides. Which image each result had is in no file.
     */
    val image: Int
        get() = when (this) {
            WIN, WIN_STREAK, RESULT_WINNER -> com.obnolia.app.R.drawable.pk_anonymous_emoji_w
            LOSS, RESULT_DEFEAT -> com.obnolia.app.R.drawable.pk_anonymous_emoji_f
            BEGIN -> com.obnolia.app.R.drawable.battle_ic_begin
            DRAW, RESULT_TIE -> com.obnolia.app.R.drawable.battle_ic_finish
        }

    /** The result's SVGA in the app's assets (BattleAnimationComponent); the asset names are in no file. */
    val animFile: String get() = "pk_${name.lowercase()}.svga"
}
