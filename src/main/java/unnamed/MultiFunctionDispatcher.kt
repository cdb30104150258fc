/*
 * Maps one untyped argument to a result through one of many unrelated operations, selected by the
 * mode byte given at construction. Each instance therefore acts as a single-purpose function
 * value. Most branches cast the argument to the type their target call expects. A wrong argument
 * type throws a ClassCastException instead of returning null.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.saveable.SaverKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.PlaceableKt
import androidx.compose.ui.layout.RootMeasurePolicy
import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.compose.ui.text.SaversKt
import androidx.paging.PagingSource
import androidx.savedstate.serialization.SavedStateConfigurationKt
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt
import atom.core.database.UserDatabase
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.observer.ResponseObserverKt

class MultiFunctionDispatcher(private val mode: Byte): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0.toByte() -> return OwnerSnapshotObserver.d(p1)
            1.toByte() -> return PagingSource.a(p1 as () -> Any?)
            2.toByte() -> return PlaceableKt.a(p1 as GraphicsLayerScope)
            3.toByte() -> return (p1 as UserDatabase).o().g()
            4.toByte() -> return (p1 as AnimSyncScope).g()
            // Modes 5 and 6 take the same data source from the AnimSyncScope argument and differ
            // only in the flow wrapper built around it.
            5.toByte() -> return DataFlowWrapper((p1 as AnimSyncScope).a.data)
            6.toByte() -> return SettingsDataFlow((p1 as AnimSyncScope).a.data)
            7.toByte() -> return PullToRefreshDefaults.c(p1 as ContentDrawScope)
            // The cast needs a boxed Float, so an Int or Double argument throws even when its
            // value would fit.
            8.toByte() -> return PullToRefreshStateImpl.b(p1 as Float)
            9.toByte() -> return ResponseObserverKt.a(p1 as ClientPluginBuilder)
            // Mode 10 builds a content transition in which incoming content slides in vertically
            // while fading in. At the same time, outgoing content slides out vertically while
            // fading out. ValueMapper codes 21 and 22 compute the start and end offsets from the
            // full height.
            10.toByte() -> return with(p1 as AnimatedContentTransitionScope<*>) {
                ((slideInVertically(initialOffsetY = ValueMapper(21)) + fadeIn()) togetherWith
                    (slideOutVertically(targetOffsetY = ValueMapper(22)) + fadeOut())) using
                    // Passing false as the clip flag lets content draw outside its animating
                    // bounds while the size changes. SwitchedLambda(19) supplies the size
                    // animation spec.
                    SizeTransform(false, SwitchedLambda(19))
            }

            11.toByte() -> return RootMeasurePolicy.a(p1 as Placeable.PlacementScope)
            12.toByte() -> return SavedStateConfigurationKt.a(p1 as List<*>)
            13.toByte() -> return SavedStateConfiguration_androidKt.a(p1 as List<*>)
            // Modes 14 through 28 pass the argument on uncast, so these branches raise no cast
            // errors of their own.
            14.toByte() -> return SaverKt.b(p1)
            15.toByte() -> return SaversKt.x(p1)
            16.toByte() -> return SaversKt.k(p1)
            17.toByte() -> return SaversKt.G(p1)
            18.toByte() -> return SaversKt.j0(p1)
            19.toByte() -> return SaversKt.D(p1)
            20.toByte() -> return SaversKt.B(p1)
            21.toByte() -> return SaversKt.c0(p1)
            22.toByte() -> return SaversKt.w(p1)
            23.toByte() -> return SaversKt.L(p1)
            24.toByte() -> return SaversKt.h(p1)
            25.toByte() -> return SaversKt.J(p1)
            26.toByte() -> return SaversKt.b0(p1)
            27.toByte() -> return SaversKt.I(p1)
            // Mode 28 is the last explicit branch. Every other byte value, including negative
            // ones, reaches the SaversKt.b call in the else branch.
            28.toByte() -> return SaversKt.f0(p1)
            else -> return SaversKt.b(p1)
        }
    }
}
