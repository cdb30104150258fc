/*
 * Base view model that gives subclasses a one-way event stream and a coroutine launcher whose
 * uncaught errors are logged and turned into feedback on screen. Events posted through emitEvent
 * go into a buffered channel and come out of events. launchSafe starts work in viewModelScope
 * under one shared exception handler. That handler converts the throwable to an app exception and,
 * from its level, shows a toast, shows an error alert or sets a busy-state message.
 */
package unnamed

import android.view.Gravity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obnolia.app.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class BaseViewModel2:ViewModel(){
    // 事件通道
    protected val eventChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, so if two collectors are active each
     * event reaches just one of them.
     */
    val events = eventChannel.receiveAsFlow()

    /** Puts [event] on the channel that [events] reads. */
    fun emitEvent(event: Any) {
        // trySend never suspends; once the buffer is full the send fails and the event is dropped.
        eventChannel.trySend(event)
    }

    /** [emitEvent], as the view models that post on [events] write it. */
    fun Flow<Any>.send(event: Any) = emitEvent(event)

    // 加载状态
    val loadingState = MutableStateFlow(false)

    // 错误处理器
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogHolder.logger.setTag("ViewModel")
        LogHolder.logger.errorCause(throwable)

        val appException = CommonUtils.toAppException(throwable)
        // The level chosen by toAppException decides the feedback, and every branch falls back to
        // the literal text when the message is null.
        when (appException.level) {
            ToastType.TOAST -> {
                val message = CommonUtils.toAppException(appException).message ?: "未知错误"
                ToastPresenter.show(ToastBuilder().apply {
                    this.message = message
                    layout = ToastLayout(
                        layoutRes =R.layout.toast_error,
                        gravity = Gravity.CENTER
                    )
                })
            }
            ToastType.ALERT -> {
                // showError runs in a new coroutine on viewModelScope, so no alert is started once
                // the view model has been cleared.
                viewModelScope.launch {
                    MessageQueue.getInstance().showError(appException.message ?: "未知错误")
                }
            }
            ToastType.RELOGIN -> {
                MessageQueue.getInstance().apply {
                    val message = appException.message
                    // A null message clears busyState instead of posting an item with code 1001.
                    if(message==null){
                        busyState. value=null
                    }else{
                        busyState. value=MessageItem(
                            code = "1001", msg =  message
                        )
                    }

                }
            }
        }
    }

    // 带加载状态的协程启动器
    /** [launchSafe] under the name the VIP list's view model (ListViewModel3) calls. */
    fun executeSafely(block: suspend CoroutineScope.() -> Unit): Job = launchSafe(block)

    fun launchSafe(block: suspend CoroutineScope.() -> Unit): Job {
        val showLoading = false
        // The handler sits on this root launch, so an exception from block is reported through it
        // rather than thrown on. viewModelScope's supervisor job keeps one failed launch from
        // cancelling the others.
        return viewModelScope.launch(exceptionHandler) {
            if (showLoading) loadingState.value = true
            try {
                block()
            } finally {
                if (showLoading) loadingState.value = false
            }
        }
    }

    companion object {
        /** [launchSafe] on [viewModel], as the Java and decompiled callers name it. */
        @JvmStatic fun launchSafe(viewModel: BaseViewModel2, block: suspend CoroutineScope.() -> Unit): Job = viewModel.launchSafe(block)
    }
}
