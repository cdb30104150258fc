package unnamed

/** FanBaseJsonDecoder names the fan-club record message by its serializer's name. */
typealias FanBaseRecordSerializer = FanBaseRecord
