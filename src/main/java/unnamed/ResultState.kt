package unnamed

/** What a live-room message handler reports back to its view model (ErrorResult2 and the rest). */
interface ResultState
