/*
 * Packs several small (Any?) -> Any? callbacks into one class: the kind byte picks which branch
 * invoke runs, and the four Any? slots plus flag hold that branch's captured values, so what each
 * slot holds depends on kind. The constructors only fill fields: the first fixes kind 2, the
 * second kind 3, and the last two take kind from the caller and differ only in parameter order.
 * invoke casts the slots back to the types its branch expects, so an instance whose slots don't
 * match its kind fails with ClassCastException on its first call.
 */
package unnamed

import android.os.Build
import android.provider.Settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance



import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//多个小lambda共用一个类，kind决定invoke执行哪一段
class DispatchLambda9 : (Any?) -> Any? {
    /**
     * Set once at construction and never changed; invoke switches on its Int value, and only kinds
     * 2, 4 and 5 return instead of throwing UnsupportedOperationException.
     */
    @JvmField val kind: Byte
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        onAction: (Any?) -> Any?,
        coroutineScope: CoroutineScope,
        heartShown: State<Boolean>,
        controller: RoomController,
        flag: Boolean,
    ) {
        // Slot order here (onAction, scope, heart state, controller) is the order branch 2 casts
        // them back in.
        kind = 2
        first = onAction
        second = coroutineScope
        third = heartShown
        fourth = controller
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0, the request headers, is RequestInterceptor (the client's IdentityHeaderPlugin).
            // Kinds 1, 3 and else are lambdas of material3, navigation and foundation that R8 merged
            // into this class; the served libraries keep their own, and nothing here builds them.
            1 -> throw UnsupportedOperationException("material3's menu lambda")
            // Toolbar branch: HEART sends a HeartToggle holding the negated heart state, so a
            // shown heart (true) sends HeartToggle(false). GIFT_ANIM does nothing. MIC_QUEUE
            // launches in the captured scope, so openMicQueue(flag) runs without blocking the
            // caller. The when has no else, so input must be a ToolbarItem, and every case returns
            // Unit.
            2 -> {
                val onAction = first as (Any?) -> Any?
                val coroutineScope = second as CoroutineScope
                val heartShown = third as State<Boolean>
                val controller = fourth as RoomController
                when (input as ToolbarItem) {
                    ToolbarItem.HEART -> onAction(HeartToggle(!heartShown.value))
                    ToolbarItem.GIFT_ANIM -> {}
                    ToolbarItem.MIC_QUEUE -> coroutineScope.launch { controller.openMicQueue(flag) }
                }
                return Unit
            }
            3 -> throw UnsupportedOperationException("navigation's back-stack lambda")
            // Factory branch: input must be a ProviderScope. The DataRepository is taken from its
            // repositoryProvider at call time, so each call gets whatever the provider returns
            // then.
            4 -> {
                val providers = input as ProviderScope
                return FormViewModel(
                    flag,
                    first as String,
                    second as String,
                    third as String,
                    providers.owner.component.repositoryProvider.get() as DataRepository,
                    fourth as () -> Unit
                )
            }
            // List branch: input is the LazyListScope. It registers items.size rows, with keys and
            // content types computed per index from the same list, and row content from
            // ItemContentLambda capturing items, text, flag and both callbacks; an empty list
            // registers no rows.
            5 -> {
                val items: List<*> = first as ItemList
                val text = second as String
                val onItemClick = third as (Any?) -> Any?
                val onItemAction = fourth as (Any?) -> Any?
                val scope = input as LazyListScope
                val keySelector = SelectorLambda(9.toByte())
                val contentType = ContentTypeLambda
                scope.items(
                    items.size,
                    IndexedKeyLambda(keySelector, items),
                    IndexedContentTypeLambda(contentType, items),
                    asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(
                        802480018,
                        true,
                        ItemContentLambda(items, text, flag, onItemClick, onItemAction)
                    ))
                )
                return Unit
            }
            else -> throw UnsupportedOperationException("foundation's text-selection lambda")
        }
    }

    constructor(
        first: Any?,
        second: Any?,
        navController: Any?,
        flag: Boolean,
        savedStates: Any?,
    ) {
        kind = 3
        this.first = first
        this.second = second
        third = navController
        this.flag = flag
        fourth = savedStates
    }

    /**
     * Kind comes from the caller here, and nothing checks that the slot contents suit the chosen
     * branch.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
        this.fourth = fourth
    }

    /**
     * Same fields as the constructor above with flag moved first; the differing parameter order
     * lets both overloads exist with the same parameter types.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
