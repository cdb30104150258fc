package unnamed

/** An intent a page hands to its view model (ImageSliderItem, the submit, delete and SMS intents). */
interface IntentRequest {
    /** Asks for the info of the user [actionId]. */
    class ActionIntent(val actionId: Int) : IntentRequest
}
