package unnamed

import kotlinx.serialization.Serializable

// The data of IM and room socket envelopes that the decoders name. No file reads a field of the first three (each
// decoder hands the envelope on whole), so they hold none; EventData2 holds the two codes MatchStore reads.

/** An IM message's data ([DecodeMessage], [decodeSuspend]). */
@Serializable
class MessageData

/** The data of a result envelope ([JsonDecodeLambda2], [decodeResultResponse]). */
@Serializable
class ResultData

/** A room message's extra data ([EnvelopeDecoder]). */
@Serializable
class EnvelopeExtra

/** A PK battle's event: its mode and phase codes ([MatchStore.handleEvent] reads them through BattleMode and MatchPhase). */
@Serializable
data class EventData2(val modeCode: Int = 0, val phaseCode: Int = 0)
