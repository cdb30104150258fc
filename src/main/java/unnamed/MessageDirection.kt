package unnamed

/** The two directions MessageTypeSwitchMap maps (case 1 SEND, case 2 RECEIVED). */
enum class MessageDirection {
    SEND,
    RECEIVED
}
