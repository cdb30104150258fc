/*
 * One function object whose action is picked by kind. Each case casts target and the argument to
 * the types it expects, and a mismatch throws ClassCastException. Working cases return Unit or the
 * created store.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class TaggedInvoker(
    val target: Any,
    val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        return when (kind.toInt()) {
            0 -> throw UnsupportedOperationException("LazyListState.c")
            // drawRect with only a brush fills the whole draw area from the origin.
            1 -> { val obj = target as Brush; val p2 = p1 as ContentDrawScope; p2.drawRect(obj) }
            // Unit is returned explicitly because the when is the function's result of type Any?.
            2 -> { val obj = target as MutableState<Boolean>; obj.value = true; Unit }
            3 -> throw UnsupportedOperationException("LoggingKt.c")
            4 -> throw UnsupportedOperationException("NavigationEventHandlerKt.h")
            5 -> throw UnsupportedOperationException("NestedScrollNodeKt.a")
            6 -> throw UnsupportedOperationException("ObjectSerializer.b")
            7 -> throw UnsupportedOperationException("OkHttpEngine.A")
            8 -> throw UnsupportedOperationException("PaddingKt.e")
            9 -> throw UnsupportedOperationException("PagerMeasureKt.e")
            10 -> throw UnsupportedOperationException("PolymorphicSerializer.b")
            11 -> throw UnsupportedOperationException("PullToRefreshKt.e")
            12 -> throw UnsupportedOperationException("Recomposer.c")
            13 -> throw UnsupportedOperationException("Recomposer.g")
            14 -> throw UnsupportedOperationException("RoomDatabase.c")
            15 -> throw UnsupportedOperationException("RootMeasurePolicy.c")
            16 -> throw UnsupportedOperationException("SaveableStateHolderNavEntryDecorator.c")
            17 -> throw UnsupportedOperationException("SceneSetupNavEntryDecorator.d")
            18 -> throw UnsupportedOperationException("ScrollState.e")
            19 -> throw UnsupportedOperationException("ScrollingLogic.a")
            20 -> throw UnsupportedOperationException("SemanticsNode.b")
            21 -> throw UnsupportedOperationException("SnapshotStateObserver.c")
            22 -> {
                val context = target as Context
                val result = p1 as ActivityResult
                // -1 is Activity.RESULT_OK; other results show no toast.
                if (result.resultCode == -1) {
                    ToastPresenter.show(context, "已同意权限,请重新点击安装")
                }
                Unit
            }
            23 -> throw UnsupportedOperationException("TransitionKt.f")
            24 -> throw UnsupportedOperationException("TransitionKt.c")
            25 -> {
                // The per-user database, named and opened as DatabaseRegistry does: "app_user_<id>.db"
                // with only letters, digits and '_' of the id kept.
                val obj = target as DatabaseRegistry
                val p2 = p1 as String
                obj.createUserDatabase(p2)
            }
            else -> {
                val obj = target as DataStoreRegistry
                val p2 = p1 as String
                val safeId = p2.filter { it.isLetterOrDigit() || it == '_' }
                obj.createUserDataStore(safeId)
            }
        }
    }
}
