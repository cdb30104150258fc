package unnamed

// Names that the chat files use and that no file declares: TransformingCollector's paged item types and
// IntentSendCoroutine3's view model.

/** A product as a paged list of the backend carries it; TransformingCollector maps it to a [ProductUiModel]. */
class ProductDigestVo

/** A product as a page shows it. */
class ProductUiModel

/** The view model that sends an [IntentRequest.ActionIntent]: it refreshes that user's info through [userRepository]. */
class IntentViewModel(val userRepository: UserRepository) : BaseViewModel2()

/** A room message as JsonDecodeCoroutine3's prompt decoder names it. */
typealias EventEnvelope<T> = RoomMessage<T>
