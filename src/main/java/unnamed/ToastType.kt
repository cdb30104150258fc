package unnamed

/** How an error reaches the user: a toast, a dialog, or the relogin prompt. */
enum class ToastType { TOAST, ALERT, RELOGIN }

typealias ErrorDisplay = ToastType
typealias ErrorDisplayType = ToastType
typealias ErrorShowType = ToastType
typealias ErrorDisplayMode = ToastType
typealias ErrorStyle = ToastType
