package unnamed

/** Java access to kotlin.Result's boxed form; Result's own members carry names Java cannot call. */
object ResultBox {
    @JvmStatic fun box_impl(value: Any?): Any = Result.success(value)
    @JvmStatic fun constructor_impl(value: Any?): Any? = value
    @JvmStatic fun isFailure_impl(value: Any?): Boolean = Result.success(value).isFailure
    @JvmStatic fun exceptionOrNull_impl(value: Any?): Throwable? = Result.success(value).exceptionOrNull()
}
