package unnamed

import kotlinx.coroutines.CoroutineScope

/** 在协程作用域中执行一次加载。 */
internal fun LoadUseCase.loadAction(): suspend CoroutineScope.() -> Unit = {
    this@loadAction.invoke()
}
