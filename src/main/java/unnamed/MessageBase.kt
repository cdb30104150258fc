package unnamed

/** The base MessageHolder extends; its one constructor argument is a marker (MessageHolder passes null). */
abstract class MessageBase(@Suppress("UNUSED_PARAMETER") marker: Any?)
