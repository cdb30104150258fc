/*
 * Packs many small two-capture functions into one Function1 class: kind, fixed at construction,
 * picks a branch, first and second are cast to that branch's types, and value is the call
 * argument. Working branches either perform an action (installing an APK, filling a lazy list,
 * pushing back-stack keys, rendering a view, upserting a row) and return Unit, or build and return
 * a StreamTarget; others throw UnsupportedOperationException. A capture of the wrong type for its
 * kind fails with ClassCastException at the cast, before the branch acts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.paging.compose.LazyPagingItems
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import io.ktor.client.request.HttpRequestBuilder
import java.nio.channels.ReadableByteChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing ties kind to the capture types when an instance is built, so a mismatch only shows up
 * when invoke runs.
 */
class DispatchLambda5(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {
    /**
     * Casts to generic types such as MutableState<Boolean>, NavBackStack<NavKey> or function types
     * check only the outer class, since type arguments are erased, so a wrong element or parameter
     * type fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any? {
        // Any kind not listed below falls into the else branch, which treats the captures as an
        // upsert holder and cached user info; an unknown kind is never rejected.
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        return when (kind.toInt()) {
            13 -> {
                val placeable = first as Placeable
                val list = second as ArrayList<*>
                throw UnsupportedOperationException("BackdropScaffoldKt.C")
            }
            17 -> {
                val state = second as TooltipState
                throw UnsupportedOperationException("BasicTooltipKt.e")
            }
            28 -> {
                val channel = second as ReadableByteChannel
                throw UnsupportedOperationException("CIOReaderKt.a")
            }
            5 -> throw UnsupportedOperationException("AndroidPlatformTextInputSession.a")
            11 -> throw UnsupportedOperationException("AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.X")
            12 -> throw UnsupportedOperationException("AwaitFirstLayoutModifier.Node.b")
            1 -> throw UnsupportedOperationException("AbstractClickableNode.d")
            16 -> throw UnsupportedOperationException("BasicTextFieldKt.q")
            20 -> throw UnsupportedOperationException("BorderModifierNode.f")
            22 -> {
                val scope = first as CoroutineScope
                val sheetState = second as SheetState
                throw UnsupportedOperationException("BottomSheetScaffoldKt.i")
            }
            21 -> throw UnsupportedOperationException("BottomSheetScaffoldKt.m")
            14 -> throw UnsupportedOperationException("BackdropScaffoldKt.z")
            // Kind 18 only ever writes false, and only once the sheet is hidden; while it is
            // visible the flag keeps whatever value it had.
            18 -> {
                val state = first as SheetState
                val mutableState1 = second as MutableState<Boolean>
                if (!state.isVisible) {
                    mutableState1.value = false
                }
                Unit
            }
            27 -> {
                throw UnsupportedOperationException("ktor's i61.cancel")
            }
            23 -> throw UnsupportedOperationException("BringIntoViewRequestPriorityQueue.a")
            7 -> {
                val lazyPagingItems = first as LazyPagingItems<Any>
                val itemContent = second as @Composable (Any) -> Unit
                val scope = value as LazyListScope
                // Indexing with get rather than peek tells the pager which rows are being shown so
                // it can load more; a null entry, such as a placeholder, renders nothing instead
                // of reaching itemContent.
                scope.items(lazyPagingItems.itemCount) { index ->
                    lazyPagingItems[index]?.let { itemContent(it) }
                }
                // Called after the items so the paging state rows come after the list content; the
                // string is passed through unchanged.
                scope.addListPagingStates(
                    lazyPagingItems,
                    "列表为空",
                )
                Unit
            }
            0 -> {
                val context = first as Context
                val managedActivityResultLauncher = second as ManagedActivityResultLauncher<Intent, *>
                val apkPath = value as String
                // Installs at once only when this app is already allowed to request package
                // installs; otherwise it opens the unknown-sources settings page through the
                // launcher and does not pass apkPath along, so this call makes no install attempt
                // in that case.
                if (context.packageManager.canRequestPackageInstalls()) {
                    ApkInstaller.install(context, apkPath)
                } else {
                    // A package name x.y gives the URI package:x.y, which points the settings
                    // screen at this app rather than the full app list.
                    val uri = Uri.parse("package:" + context.packageName)
                    val intent = Intent(
                        "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        uri
                    )
                    managedActivityResultLauncher.launch(intent)
                }
                Unit
            }
            6 -> throw UnsupportedOperationException("AndroidPopup_androidKt.m")
            26 -> {
                throw UnsupportedOperationException("ktor's d81.b")
            }
            19 -> {
                val render = first as Function4<Any?, Any?, VideoScaleMode, View, Any?>
                val texture = second as BattleTexture
                val textureView = value as View
                // The view arrives as the call argument and the scale mode is fixed to
                // SCALE_TO_FULL; whatever render returns is dropped.
                render(
                    texture.userId,
                    texture.streamId,
                    VideoScaleMode.SCALE_TO_FULL,
                    textureView
                )
                Unit
            }
            // Kinds 9 and 8 build a StreamTarget from the update's room and user ids plus the
            // engine's localUid and differ only in the source type and the StreamType; they are
            // the only branches that return something other than Unit.
            9 -> {
                val update = first as CostreamUpdate
                val account = second as AudienceEngine
                StreamTarget(
                    update.roomId,
                    update.userId,
                    account.localUid,
                    StreamType.COSTREAM
                )
            }
            // Same shape as kind 9, read from a BattleUserUpdate and tagged BATTLE.
            8 -> {
                val update = first as BattleUserUpdate
                val account = second as AudienceEngine
                StreamTarget(
                    update.roomId,
                    update.userId,
                    account.localUid,
                    StreamType.BATTLE
                )
            }
            25 -> {
                val onIntercept = second as (HttpRequestBuilder) -> Unit
                throw UnsupportedOperationException("BuildersKt.r")
            }
            15 -> {
                val entities = second as List<Nothing>
                val connection = value as SQLiteConnection
                // Room's generated DAO body (kapt generates it here); no built code reaches it.
                throw UnsupportedOperationException("EntityInsertAdapterHolder.insertAdapter")
            }
            3 -> {
                val loggedAccount = second as LoggedAccount
                val connection = value as SQLiteConnection
                // Room's generated UserDatabase2_Impl body (kapt generates it here); no built code reaches it.
                throw UnsupportedOperationException("EntityUpsertRepository.upsertAdapter")
            }
            24 -> {
                val accountDao = first as BubbleManager
                val list = second as List<Bubble>
                val connection = value as SQLiteConnection
                // Room's generated t_bubbles DAO body, which no database declares; no built code reaches it.
                throw UnsupportedOperationException("BubbleManager.insertAdapter")
            }
            // Kind 10 matches object events by equality and the data-carrying events by type,
            // copying their fields (key and text, value, uid) into the pushed key.
            10 -> {
                val backstack = first as NavBackStack<NavKey>
                val route = second as () -> Unit
                // ActionNone and ActionToggle both push the room's home; ActionBack and ActionClose
                // push nothing; ActionNavigate runs route instead of pushing. Any other NavEvent
                // throws NoWhenBranchMatchedException.
                when (val action = value as NavEvent) {
                    // add appends without looking at the top entry, so two ActionNone events in a
                    // row leave two HomeKey entries on the stack.
                    ActionNone -> backstack.add(HomeKey.INSTANCE)
                    ActionBack -> Unit
                    ActionRetry -> backstack.add(ProfileRoute())
                    ActionOpen -> backstack.add(AudioAnchorNavKey.CoverManager)
                    ActionEditName -> backstack.add(AudioAnchorNavKey.SetAudioRoomInfo)
                    ActionRefresh -> backstack.add(AudioAnchorNavKey.GamesList)
                    ActionDismiss -> backstack.add(AudioAnchorNavKey.DayHourRank)
                    is ActionSelect -> backstack.add(AudioAnchorNavKey.More)
                    is ActionTextChange -> backstack.add(
                        ViewStateTextChanged(action.key, action.text)
                    )
                    // route runs synchronously inside invoke, before it returns.
                    ActionNavigate -> route()
                    ActionShare -> backstack.add(ShareNavKey.INSTANCE)
                    is ActionValueChange -> backstack.add(AudioLiveChatData(action.value))
                    ActionToggle -> backstack.add(HomeKey.INSTANCE)
                    is UserCard -> backstack.add(UserProfileKey(action.uid))
                    ActionClose -> Unit
                    ActionCopy -> backstack.add(AudioAnchorNavKey.DragonLotteryDialog)
                    ActionPaste -> backstack.add(MonsterLotteryDialogKey.INSTANCE)
                    ActionCancel -> backstack.add(AudioAnchorNavKey.ImConversationList)
                    ActionDelete -> backstack.add(ReminderDialogKey.INSTANCE)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            // Emits the account section before the bill actions; the fixed keys let the lazy list
            // keep each item's state when items move, and running this branch twice on one scope
            // would repeat both keys, which a lazy list rejects with an exception.
            2 -> {
                val account = first as AccountBalance
                val onAction = second as (Any?) -> Any?
                val scope = value as LazyListScope
                scope.item(key = "Account") {
                    AccountSection(account, onAction)
                }
                scope.item(key = "BillActions") {
                    BillActionsSection(onAction)
                }
                Unit
            }
            // The callback's own result is discarded and this branch returns Unit.
            4 -> {
                val callback = first as (AccountLoaded) -> Any?
                val item = second as AccountItem
                callback(AccountLoaded(item))
                Unit
            }
            else -> {
                val accountDao = first as EntityUpsertAdapterHolder
                val userInfo = second as CachedUserInfo
                val connection = value as SQLiteConnection
                // The connection comes from the caller as the call argument; this branch opens no
                // transaction of its own, so any atomicity with other writes depends on the
                // caller.
                accountDao.upsertAdapter.upsert(connection, userInfo)
                Unit
            }
        }
    }
}
