/*
 * Loads the channel list once when the view model is created and publishes it as a spec in a
 * StateFlow of ItemListState. The first entry's name becomes the state's name. fetchItems wraps
 * the repository call in runCatching and turns error codes and null data into exceptions. It logs
 * any failure and updates state only on success. It returns the Result, with failures converted
 * through toAppException.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ItemListViewModel2 @Inject constructor(private val repository: ApiServiceHolder) :
    BaseViewModel2(){
    private val mutableState = MutableStateFlow(ItemListState())
    val state = mutableState.asStateFlow()
    init {
        launchSafe {
            fetchItems()
        }

    }
    suspend fun fetchItems(): Result<List<ChannelDto>> {
        val response = runCatching {
            val apiResponse = repository.getChannels()
            // Code 1001 also queues an error message before throwing. Other unsuccessful responses
            // are thrown without showing anything here.
            if (apiResponse.code == 1001) {
                MessageQueue.instance.showError(apiResponse.msg)
                throw ApiErrorException(apiResponse.msg)
            }
            if (!apiResponse.isSuccess) {
                // Response type 2 maps to ALERT, and any other value, including unknown ones, maps
                // to TOAST.
                val type = when (apiResponse.type) {
                    2 -> ToastType.ALERT
                    else -> ToastType.TOAST
                }
                throw ApiException(
                    code = apiResponse.code,
                    message = apiResponse.msg,
                    type = type
                )
            }
            // A response that reports success but carries null data still becomes a failure.
            apiResponse.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }

        response.onFailure { rawError ->
            LogHolder.setTag("API").errorCause(rawError)
        }
        if (response.isSuccess) {
            val data = response.getOrThrow()
            val channels = data.map { ChannelItem(it.name, it.id,) }

            val spec = CartMapper.toSpec(channels)

            // The spec is stored first. If it is empty, the name keeps its previous value.
            mutableState.update { it.copy(spec = spec, ) }
            spec.firstOrNull()?.let{ first ->
                mutableState.update {
                    it.copy(
                        name =  first.name
                    )
                }
            }
        }
        // On success the Result passes through unchanged. A failure is rethrown as its app
        // exception, so the caller gets a failure holding the converted error.
        return response.recoverCatching { t -> throw t.toAppException() }
    }

}
