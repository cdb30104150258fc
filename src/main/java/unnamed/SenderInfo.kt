package unnamed

/** One sender in a gift's sender list (renderSenderTop1, renderSenderOthers): its place label, avatar and nickname. */
data class SenderInfo(val label: Any?, val avatar: String?, val nickname: String)
