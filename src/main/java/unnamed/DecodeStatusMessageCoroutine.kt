package unnamed

private fun JsonHolder.decodeStatusMessage(rawMessage: String): DecodedHolder<StatusPayload> {
    val json = this.json
    // Throws if rawMessage does not decode into this holder type.
    return json.decodeFromString<DecodedHolder<StatusPayload>>(rawMessage)
}
