/*
 * Runs one of several single-argument bodies chosen by arity. The two constructor values act as
 * captured inputs, and the call's argument is the receiver: a SQLite connection, a message sender,
 * a lazy list or grid scope, or a battle mode. The send branches pass three fields of a request
 * object, plus a factory, to MessageSender.send and return its result. The list and grid branches
 * register items on the scope, and the store branch inserts a list through its helper; these
 * return Unit. The suppressions at the top let the file use references that Kotlin visibility
 * checks would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.sqlite.SQLiteConnection
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * upstream and lambdaOwner are typed Any? and cast separately in each branch. A mismatched pair
 * for a given arity therefore fails only when invoked, as a ClassCastException.
 */
class LambdaDispatcher4(
   val upstream: Any?,
   val lambdaOwner: Any?,
   val arity: Byte
) : Function1<Any?, Any?> {

   override fun invoke(p1: Any?): Any? {
      val unit = Unit
      val c = lambdaOwner
      val b = upstream
      // Any arity above 16 falls to the else branch, so the work spec insert also handles every
      // unlisted code.
      // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
      // code reaches them.
      when (arity.toInt()) {
         0 -> {
            throw UnsupportedOperationException("Transformations.d")
         }

         1 -> {
            throw UnsupportedOperationException("Transformations.c")
         }

         2 -> {
            throw UnsupportedOperationException("UpdatableAnimationState.a")
         }

         3 -> {
            // The three casts check the argument types before the throw is reached.
            val dao = b as PropertyDao
            val list = c as List<*>
            val connection = p1 as SQLiteConnection
            throw UnsupportedOperationException("PropertyDao_Impl.insertAdapter")
            return unit
         }

         4 -> {
            val handle = b as DatabaseHandle
            val entity = c as UserEntity
            val connection = p1 as SQLiteConnection
            throw UnsupportedOperationException("DatabaseHandle_Impl.insertAdapter")
            return unit
         }

         5 -> {
            val request = b as SendRequest
            val factory = c as () -> Any?
            val sender = p1 as MessageSender
            // Returns whatever send returns, so for arities 5 to 7 the result is not Unit.
            return sender.send(request.target, request.content, request.options, factory)
         }

         6 -> {
            val command = b as SendCommand
            val factory = c as () -> Any?
            val sender = p1 as MessageSender
            // Same forwarding as arity 5, reading target, content and options from a SendCommand.
            return sender.send(command.target, command.content, command.options, factory)
         }

         7 -> {
            val action = b as SendAction
            val factory = c as () -> Any?
            val sender = p1 as MessageSender
            // Same forwarding again, with the fields taken from a SendAction.
            return sender.send(action.target, action.content, action.options, factory)
         }

         8 -> {
            val userItem = b as UserItem
            val callback = c as Function1<*, *>
            val scope = p1 as LazyListScope
            // The keys "Header" and "List" must stay unique in the list, so nothing else added to
            // the same scope may reuse them. Both sections get the same userItem and callback and
            // differ only in their last argument, 0 or 1.
            scope.item(
               key = "Header",
               content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-1098990335, true, UserItemSection(userItem, callback, 0)))
            )
            scope.item(
               key = "List",
               content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(-2104683464, true, UserItemSection(userItem, callback, 1)))
            )
            return unit
         }

         9 -> {
            val store = b as DatabaseBackedStore
            val list = c as ArrayList<*>
            val connection = p1 as SQLiteConnection
            // Inserts the whole list in a single helper call over the connection the caller
            // supplies.
            store.helper.insert(connection, list)
            return unit
         }

         10 -> {
            val callback = b as Function1<Any?, Any?>
            val selection = c as SelectionState2
            val mode = p1 as BattleMode
            // Only random multi-player mode sends ConnectWork with PkMatchQueue.IDLE through the
            // callback. Every mode, including that one, then dismisses the selection, with the
            // callback running first.
            if (mode == BattleMode.RANDOM_MULTI_PLAYER) {
               callback.invoke(ConnectWork(PkMatchQueue.IDLE))
            }
            selection.dismiss()
            return unit
         }

         11 -> {
            val menuState = b as RoomMenuState
            val callback = c as Function1<*, *>
            val scope = p1 as LazyGridScope
            // Grid order follows call order. Management, emperor recommend and union recommend are
            // added only when their flags are set. Font and report are always added, then
            // costream, block message and share, and chat record comes last when enabled.
            if (menuState.showManagement) {
               val management = RoomMenuItem.MANAGEMENT
               MenuGridItems.add(scope, management, callback)
            }
            if (menuState.showEmperorRecommend) {
               val emperorRecommend = RoomMenuItem.EMPEROR_RECOMMEND
               MenuGridItems.add(scope, emperorRecommend, callback)
            }
            if (menuState.showUnionRecommend) {
               val unionRecommend = RoomMenuItem.UNION_RECOMMEND
               MenuGridItems.add(scope, unionRecommend, callback)
            }
            val font = RoomMenuItem.FONT
            MenuGridItems.add(scope, font, callback)
            val report = RoomMenuItem.REPORT
            MenuGridItems.add(scope, report, callback)
            // Unlike the other entries, costream is added directly on the scope with its own key
            // and content type. It receives the current costreamChecked value and an EventSender
            // wrapping the callback, not the callback through MenuGridItems.add.
            val e = menuState.costreamChecked
            val eventSender = EventSender(callback, 0)
            val costream = RoomMenuItem.COSTREAM
            scope.item(
               key = costream.uniqueKey,
               contentType = costream.contentType,
               content = asComposable<@Composable LazyGridItemScope.() -> Unit>(composableLambdaInstance(899465533, true, ComposeLambdaCase(e, eventSender, 6)))
            )
            val blockMessage = RoomMenuItem.BLOCK_MESSAGE
            MenuGridItems.add(scope, blockMessage, callback)
            val share = RoomMenuItem.SHARE
            MenuGridItems.add(scope, share, callback)
            if (menuState.showChatRecord) {
               val chatRecord = RoomMenuItem.CHAT_RECORD
               MenuGridItems.add(scope, chatRecord, callback)
            }
            return unit
         }

         12 -> {
            val listState = b as CategoryListState
            val callback = c as Function1<*, *>
            val scope = p1 as LazyListScope
            // An "All" entry comes first, then one entry per element of listState.items, so three
            // items produce four list entries.
            scope.item(
               key = "All",
               content = asComposable<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(2107633083, true, ComposeContentLambda3(listState, 16)))
            )
            // items is read once, so the count, keys, content types and content below all index
            // the same list object.
            val d = listState.items
            val keySelector = ItemKeySelector(12)
            scope.items(
               d.size,
               ListKeyByIndex(keySelector, d),
               ListContentTypeByIndex(d),
               asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(2039820996, true, ListItemContentByIndex(d, callback)))
            )
            return unit
         }

         13 -> {
            val list = b as ItemCollection
            val state = c as State<*>
            val scope = p1 as LazyGridScope
            val contentTypeSelector = PredicateFactory(28)
            // The real items come first and have null keys, so they are identified by position.
            // The placeholder count from state.value follows them: 5 items and a value of 3 give 8
            // cells.
            scope.items(
               list.size,
               null,
               null,
               GridContentTypeByIndex(contentTypeSelector, list),
               asComposable<@Composable LazyGridItemScope.(Int) -> Unit>(composableLambdaInstance(-1117249557, true, GridItemContentByIndex(list)))
            )
            // state.value must be a Number; null or any other type fails the cast.
            val intValue = (state.value as Number).toInt()
            val placeholderContentType = PredicateFactory(29)
            scope.items(
               intValue,
               contentType = placeholderContentType,
               itemContent = GridComposableSingletons.placeholderItem
            )
            return unit
         }

         14 -> {
            throw UnsupportedOperationException("WideNavigationRailKt.a")
         }

         15 -> {
            throw UnsupportedOperationException("WorkNameDao_Impl.c")
         }

         16 -> {
            throw UnsupportedOperationException("WorkProgressDao_Impl.d")
         }

         else -> {
            throw UnsupportedOperationException("WorkSpecDao_Impl.b")
         }
      }
   }
}
