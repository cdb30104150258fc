package unnamed

/** A page's intent to send the SMS code with the values the verification returned (SmsDismissCoroutine). */
data class IntentPayload(val values: Map<String, String>) : IntentRequest, DevicesUiIntent
