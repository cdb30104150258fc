package unnamed

/** An intent a page hands to its view model (ImageSliderItem, the submit, delete and SMS intents). */
interface IntentRequest
