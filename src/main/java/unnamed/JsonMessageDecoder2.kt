package unnamed

private suspend fun JsonHolder.decodeMessage(message: String): SimpleEnvelope<MessageBody> {
      val json = this.json
      val module = json.serializersModule
      // Malformed or mismatched JSON makes decodeFromString throw.
      return json.decodeFromString(SimpleEnvelope.serializer(MessageBody.serializer()), message)
   }

/** The room message's envelope with its body, as PlayBillHandler decodes it. */
internal suspend fun JsonMessageDecoder2(holder: JsonHolder, message: String) = holder.decodeMessage(message)
