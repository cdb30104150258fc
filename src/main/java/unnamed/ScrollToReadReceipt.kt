package unnamed

/** A chat list's event (EventSender 1): scroll to the message the peer read last. */
object ScrollToReadReceipt

/** A chat list's event (EventSender 2): scroll to the newest message. */
object ScrollToBottom
