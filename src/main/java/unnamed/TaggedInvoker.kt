package unnamed

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.nestedscroll.NestedScrollNodeKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RootMeasurePolicy
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.core.DataStoreFactory
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecorator
import androidx.navigation3.scene.SceneSetupNavEntryDecorator
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventHandlerKt
import androidx.navigationevent.compose.NavigationEventState
import androidx.room.DatabaseConfiguration
import androidx.room.Room
import androidx.room.RoomDatabase
import atom.core.database.UserDatabase
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.plugins.observer.ResponseObserverConfig
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer
import okhttp3.ResponseBody

/**
 * One function object that serves many call sites: kind picks the branch, and target and the
 * argument are cast to that branch's types. A kind that does not match target's type throws
 * ClassCastException. Any kind other than 0 to 25, negatives included, takes the final DataStore
 * branch.
 */
class TaggedInvoker(
    val target: Any,
    val kind: Byte
) : (Any?) -> Any? {
    /**
     * Each branch returns the result of its call, or Unit when the call returns nothing.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> { val obj = target as LazyListState; val p2 = p1 as Float; LazyListState.c(obj, p2) }
            1 -> { val obj = target as Brush; val p2 = p1 as ContentDrawScope; p2.drawRect(obj) }
            // The argument is ignored; every call sets the flag to true.
            2 -> { val obj = target as MutableState<Boolean>; obj.value = true; Unit }
            3 -> { val obj = target as LogLevel; val p2 = p1 as ResponseObserverConfig; LoggingKt.c(obj, p2) }
            4 -> { val obj = target as NavigationEventState<*>; val p2 = p1 as NavigationEventTransitionState; NavigationEventHandlerKt.h(obj, p2) }
            5 -> { val obj = target as TraversalRef; val p2 = p1 as TraversableNode; NestedScrollNodeKt.a(obj, p2) }
            6 -> { val obj = target as ObjectSerializer<*>; val p2 = p1 as ClassSerialDescriptorBuilder; ObjectSerializer.b(obj, p2) }
            7 -> { val obj = target as ResponseBody; val p2 = p1 as Throwable?; OkHttpEngine.A(obj, p2) }
            8 -> { val obj = target as PaddingValues; val p2 = p1 as InspectorInfo; PaddingKt.e(obj, p2) }
            9 -> { val obj = target as List<*>; val p2 = p1 as Placeable.PlacementScope; PagerMeasureKt.e(obj, p2) }
            10 -> { val obj = target as PolymorphicSerializer<*>; val p2 = p1 as ClassSerialDescriptorBuilder; PolymorphicSerializer.b(obj, p2) }
            11 -> { val obj = target as FloatProducer; val p2 = p1 as SemanticsPropertyReceiver; PullToRefreshKt.e(obj, p2) }
            // The argument is passed on as is, without a cast.
            12 -> { val obj = target as ControlledComposition; Recomposer.c(obj, p1) }
            13 -> { val obj = target as Recomposer; val p2 = p1 as Throwable?; Recomposer.g(obj, p2) }
            14 -> { val obj = target as RoomDatabase; val p2 = p1 as DatabaseConfiguration; RoomDatabase.c(obj, p2) }
            15 -> { val obj = target as ArrayList<*>; val p2 = p1 as Placeable.PlacementScope; RootMeasurePolicy.c(obj, p2) }
            16 -> { val obj = target as SaveableStateHolder; SaveableStateHolderNavEntryDecorator.c(obj, p1) }
            17 -> { val obj = target as Map<*, *>; SceneSetupNavEntryDecorator.d(obj, p1) }
            18 -> { val obj = target as ScrollState; val p2 = p1 as Float; ScrollState.e(obj, p2) }
            19 -> { val obj = target as ScrollingLogic; val p2 = p1 as Offset; ScrollingLogic.a(obj, p2) }
            20 -> { val obj = target as Role; val p2 = p1 as SemanticsPropertyReceiver; SemanticsNode.b(obj, p2) }
            21 -> { val obj = target as SnapshotStateObserver; SnapshotStateObserver.c(obj, p1) }
            22 -> {
                val context = target as Context
                val result = p1 as ActivityResult
                // -1 is Activity.RESULT_OK, so the toast shows only on that result. Any other
                // result code does nothing.
                if (result.resultCode == -1) {
                    ToastPresenter.show(context, "已同意权限,请重新点击安装")
                }
                Unit
            }
            23 -> { val obj = target as Transition<*>; val p2 = p1 as DisposableEffectScope; TransitionKt.f(obj, p2) }
            24 -> { val obj = target as TransitionInstance<*>; val p2 = p1 as DisposableEffectScope; TransitionKt.c(obj, p2) }
            25 -> {
                val obj = target as UserDatabaseProvider
                val p2 = p1 as String
                // Only letters, digits and '_' are kept, so "a-b.c" gives the file
                // "app_user_abc.db". An empty or fully stripped id gives "app_user_.db".
                val safeId = p2.filter { it.isLetterOrDigit() || it == '_' }
                // Migrations are listed in the order they are added. The callback receives the
                // unfiltered id, not safeId.
                Room.databaseBuilder(obj.context, UserDatabase::class.java, "app_user_$safeId.db")
                    .addMigrations(UserDatabaseMigrations.firstMigration(), UserDatabaseMigrations.secondMigration())
                    .addCallback(UserDatabaseCallback(obj, p2))
                    .fallbackToDestructiveMigrationOnDowngrade(false)
                    .build()
            }
            else -> {
                val obj = target as UserDataStoreProvider
                val p2 = p1 as String
                // The same filter as the Room branch, so both stores use the same cleaned id for
                // one user.
                val safeId = p2.filter { it.isLetterOrDigit() || it == '_' }
                // Only the filtered id is passed to the file producer.
                DataStoreFactory.create(
                    serializer = UserDataSerializer,
                    corruptionHandler = null,
                    produceFile = PairTaggedInvoker(obj, safeId, 4.toByte())
                )
            }
        }
    }
}
