package unnamed

/** The member-price page's intent to submit the price it holds (sent once its confirm dialog is accepted). */
data object SubmitMemPriceIntent
