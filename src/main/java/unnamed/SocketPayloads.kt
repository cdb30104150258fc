package unnamed

import kotlinx.serialization.Serializable

// The payloads of socket and room messages that the decoders name and whose fields no code reads: each decodes the
// message and hands it on whole.

/** A chat message of the room ([DecodeFromStringCoroutine]). */
@Serializable
class ChatPayload

/** A decoded room message ([JsonDecodeCoroutine2]). */
@Serializable
class DecodedPayload

/** A fan-club record message ([DecodeJsonCoroutine]). */
@Serializable
class FanBaseRecord

/** A room message handed on to its callback as it is ([MessageDecoder], [JsonDecodeSuspend2]). */
@Serializable
class Payload

/** An IM message's payload ([DecodeCoroutine], [decodeJsonSuspend]). */
@Serializable
class MessagePayload
