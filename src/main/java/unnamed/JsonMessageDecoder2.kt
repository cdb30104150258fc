package unnamed

private suspend fun JsonHolder.decodeMessage(message: String): SimpleEnvelope<MessageBody> {
      val json = this.json
      val module = json.serializersModule
      // Malformed or mismatched JSON makes decodeFromString throw.
      return json.decodeFromString(SimpleEnvelope.serializer(MessageBody.serializer()), message)
   }
