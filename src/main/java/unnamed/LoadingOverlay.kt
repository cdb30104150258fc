package unnamed

/** The loading overlay's message, set while a piece of work reports progress and cleared when it is done. */
@JvmField
var message: String = ""
