package unnamed

import kotlin.jvm.internal.Ref

/** A drawable being shown ([drawableRef]) and the [callback] that [DrawableCallbackRunner] hands it to on the main thread. */
class DrawableState(@JvmField val drawableRef: Ref.ObjectRef<Any?>, @JvmField val callback: ((Any?) -> Unit)?)
