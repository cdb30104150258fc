/*
 * Handles cart messages: canHandle accepts only codes that CartAction maps to CART_UPDATE or
 * GET_CART_STATE. dispatch decodes the marshaller string on Dispatchers.Default and copies the
 * result into the view model's message, isEnabled and counter states. A decoding failure is logged
 * and then passed, with the message code, to the injected error handler.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartStateFetcher(
    val viewModel: LuckyBulletViewModel,
    private val api: JsonHolder,
    private val errorHandler: suspend (ErrorResult2) -> Unit,
) : MessageHandler() {

    override fun canHandle(i: Int): Boolean =
        when (val it = CartAction.fromCode(i)) {
            null -> false
            else -> it == CartAction.CART_UPDATE || it == CartAction.GET_CART_STATE
        }

    fun getErrorHandler(): suspend (ErrorResult2) -> Unit = errorHandler


    override suspend fun dispatch(
        i: Int,
        marshaller: String,
    ) {
        val fetchCompletion = runCatching {
            withContext(Dispatchers.Default, JsonDecodeSuspend3(api, marshaller, null))
        }

        fetchCompletion.exceptionOrNull()?.run {
            val logger = LoggerHolder.logger
            logger.setTag("")
            logger.d(this)
        }

        fetchCompletion
            .onSuccess {
                val cartState = it.data
                // A response with null data leaves every view model state unchanged.
                if (null != cartState) {
                    val (count, number, message) = cartState
                    viewModel.message.value = message
                    // For example, a count of 0 disables and a count of 3 enables.
                    viewModel.isEnabled.value = count > 0
                    viewModel.counter.intValue = number
                }
            }

        fetchCompletion.exceptionOrNull()?.also {
            getErrorHandler()(ErrorResult2(i, it))
        }
    }


}

/** The cart state handler under the name the anchor's view model registers it by. */
typealias YbCartHandler = CartStateFetcher
