package unnamed

/**
 * One frame of the IM socket: a JSON object whose `type` names its kind (IMServiceImpl decodes by
 * it and AuthResponse, PullMsgRequest and the other frames carry it).
 */
interface ImMessage {
    val type: String
}
