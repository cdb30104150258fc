package unnamed

/** An event of the share and poster page, handled by ImageShareViewModel.handleEvent. */
interface ShareEvent
