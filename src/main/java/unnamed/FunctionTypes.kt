package unnamed

// Names the Kotlin files give to plain function types (the Java files use kotlin.jvm.functions directly).
typealias NodeFactory = () -> Any?
typealias qv3 = (Any?) -> Any?
typealias SuspendFunction2 = (Any?, Any?) -> Any?
typealias QuadFunction = (Any?, Any?, Any?, Any?) -> Any?
typealias ContentFunction = (Any?, Any?, Any?, Any?) -> Any?
typealias ComposableFunction3 = (Any?, Any?, Any?) -> Any?
typealias ComposableFunction = @androidx.compose.runtime.Composable () -> Unit
