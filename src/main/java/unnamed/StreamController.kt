package unnamed

/** Holds the consumer a stream is being read into, which a cancel (CancelRunnable) resets; none while nothing is read. */
class StreamController {
    @JvmField var streamConsumer: StreamConsumer? = null
}
