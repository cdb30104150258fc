package unnamed

/** The outcomes a PK battle shows: its start, a win, a loss, a draw, a win streak, and the final results. */
enum class ResultType { BEGIN, WIN, LOSS, DRAW, WIN_STREAK, RESULT_WINNER, RESULT_DEFEAT, RESULT_TIE }
