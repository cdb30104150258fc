/*
 * Routes cart message codes to the shop cart host. Hiding calls the host directly, while showing
 * decodes the entity JSON on a background dispatcher and shows the data; decode failures are
 * logged and then passed to the exception handler. Update and state codes do nothing.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartActionHandler(
    val host: ShopCartListener,
    val module: JsonHolder,
    val exceptionHandler: suspend (ErrorResult2) -> Unit
): MessageHandler() {

    /**
     * Only codes that CartAction recognizes are accepted, yet dispatch still returns silently if
     * fromCode yields null.
     */
    override fun canHandle(code: Int) = CartAction.isSupported(code)

    override suspend fun dispatch(code: Int, entity: String) {
        val action = CartAction.fromCode(code) ?: return
        when(action){
            CartAction.HIDE_CART -> host.hide()
            CartAction.SHOW_CART -> {
                // runCatching holds a decode failure as a Result instead of letting it escape
                // dispatch.
                val result = runCatching {
                    withContext(Dispatchers.Default) {
                        JsonDecodeCoroutine4(module, entity).invoke()
                    }
                }
                result.exceptionOrNull()?.let {
                    val logger = LoggerHolder.logger
                    logger.setTag("")
                    logger.d(it)
                }
                // A decode that succeeds with null data shows nothing and reports no error.
                result.onSuccess { decoded ->
                    decoded.data?.let {
                        host.show(it)
                    }
                }
                result.exceptionOrNull()?.let {
                    errorHandler()(ErrorResult2(code, it))
                }
            }
            CartAction.CART_UPDATE -> {}
            CartAction.GET_CART_STATE -> {}
        }
    }

    fun errorHandler() = exceptionHandler
}

/** The shop cart handler under the name the audience's view model registers it by. */
typealias CommerceMessageHandler = CartActionHandler
