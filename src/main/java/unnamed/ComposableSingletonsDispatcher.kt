/*
 * Renders one of many composable screens or widgets, chosen by a byte fixed when the dispatcher is
 * built. `invoke` receives an argument, a Composer and an unused third value, then runs `Content`
 * under that composer. `Content` branches on `kind`. Some branches cast the argument to a specific
 * type and pass its fields on; others ignore it. Most branches hand the screen callback objects
 * wrapped in `remember`.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.obnolia.app.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import java.net.URLDecoder

/**
 * Each instance serves one screen. `kind` never changes after construction, so repeated
 * invocations always take the same branch.
 */
class ComposableSingletonsDispatcher(private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    /**
     * `p2` must be a Composer, or the cast throws ClassCastException. `p3` is never read, and the
     * result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A composable lambda is compiled to a function taking the composer and change flags.
        (@Composable { Content(p1) } as (Composer, Int) -> Unit)(p2 as Composer, 0)
        return Unit
    }

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    private fun Content(p1: Any?) {
        // Byte is signed and only 0 to 28 are listed, so every other value, negatives included
        // (for example -1), reaches the else branch.
        when (kind.toInt()) {
            0 -> {
                AccountGraphEntry()
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                AccountSectionScreen()
                return Unit
            }
            3 -> {
                // Casts like this throw ClassCastException when the invoker passes an argument of
                // another type for this kind.
                var p0 = p1 as ExchangeRoute
                DrawbackItem(p0.type, p0.guildId)
                return Unit
            }
            4 -> {
                var p0 = p1 as ExchangeDetail
                DrawbackRoot(p0.first, p0.second)
                return Unit
            }
            5 -> {
                SeriesEntry()
                return Unit
            }
            6 -> {
                SeriesEntry()
                return Unit
            }
            7 -> {
                // Each supplier is remembered at its own call position, so every one of the five
                // keeps its instance across recompositions.
                BillContent(
                        remember { SwitchSupplier(19) },
                        remember { SwitchSupplier(20) },
                        remember { SwitchSupplier(21) },
                        remember { SwitchSupplier(22) },
                        remember { SwitchSupplier(23) }
                )
                return Unit
            }
            8 -> {
                RoomToolbar(remember { SwitchSupplier(25) })
                return Unit
            }
            9 -> {
                // Kinds 9 and 10 show the same list and differ only in direction, SEND or
                // RECEIVED, and in their supplier number.
                GiftRecordList(MessageType3.SEND, remember { SwitchSupplier(26) })
                return Unit
            }
            10 -> {
                GiftRecordList(MessageType3.RECEIVED, remember { SwitchSupplier(27) })
                return Unit
            }
            11 -> {
                DiamondFlowScreen(remember { SwitchSupplier(24) })
                return Unit
            }
            12 -> {
                // The label keeps to one line, stepping its font size down from 12sp toward 6sp
                // until it fits.
                AutoSizeText(
                        text = stringResource(R.string.btn_follow),
                        style = TextStyle(color = Color.White),
                        maxLines = 1,
                        autoSize = TextAutoSize.StepBased(6.sp, 12.sp)
                )
                return Unit
            }
            13 -> {
                return Unit
            }
            14 -> {
                return Unit
            }
            15 -> {
                return Unit
            }
            16 -> {
                return Unit
            }
            17 -> {
                // The context is read here because it later keys the remembered permission
                // request.
                val context = LocalContext.current
                val viewModel = run {
                    // Without a ViewModelStoreOwner the error is logged and the branch emits
                    // nothing, not even the BackHandler.
                    val viewModelStoreOwner = LocalViewModelStoreOwner.current ?: run {
                        Logger2.error(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        )
                        // `run` is inline, so this `return` exits `Content` itself, not just the
                        // lambda.
                        return
                    }

                    // The ViewModel is scoped to this owner, so recompositions with the same owner
                    // get the same instance.
                    hiltViewModel<LiveRoomViewModel>(viewModelStoreOwner)
                }
                val permissionsState = rememberMultiplePermissionsState(TextChangeCallback.requiredPermissions())
                // The live room appears only once every requested permission is granted. Until
                // then, the permission screen is shown.
                if (permissionsState.allPermissionsGranted) {
                    LiveRoomScreen(viewModel, null, remember { SwitchSupplier(28) })
                } else {
                    PermissionScreen(
                            remember(permissionsState, context) {
                                PermissionRequestLambda(
                                        permissionsState,
                                        context,
                                        0
                                )
                            },
                            remember { SwitchSupplier(29) }
                    )
                }

                // Registered in both outcomes and always enabled, so system back always goes to
                // `ComposeDefaults.onBack`.
                BackHandler(enabled = true, ComposeDefaults.onBack)
                return Unit
            }
            18 -> {
                return Unit
            }
            19 -> {
                showHomeScreen()
                return Unit
            }
            20 -> {
                LoginScreen(null)
                return Unit
            }
            21 -> {
                PhoneLoginScreen()
                return Unit
            }
            22 -> {
                VideoScreen()
                return Unit
            }
            23 -> {
                RadioRoot()
                return Unit
            }
            24 -> {
                PartyRoot()
                return Unit
            }
            25 -> {
                var p0 = p1 as UiMessage
                // Percent escapes are decoded as UTF-8, and '+' also becomes a space. For example,
                // "a%20b+c" becomes "a b c". A malformed escape throws IllegalArgumentException.
                val i = URLDecoder.decode(p0.url, "utf-8")
                val s = p0.flag

                val l = p0.firstLabel
                val z = p0.secondLabel
                val modifier = Modifier.fillMaxSize()
                // The argument order differs from the reads above: the decoded url comes first,
                // then both labels, then the flag.
                MessageBanner(i, l, z, s, modifier, remember { ToolingLevelAction(5) })
                return Unit
            }
            26 -> {
                var p0 = p1 as ToolingBarItem
                val i = p0.level
                ToolingLevelRow(i, p0.count, remember { ToolingLevelAction(4) })
                return Unit
            }
            27 -> {
                var p0 = p1 as ToolingLabel
                val i = p0.label
                ToolingLevelLabel(null, i, remember { ToolingLevelAction(3) })
                return Unit
            }
            28 -> {
                var p0 = p1 as NavBarItem
                val i = p0.index
                val s = p0.value
                // The button fills the width and is padded clear of the system navigation bar.
                val modifier = Modifier.fillMaxWidth().navigationBarsPadding()
                NavBarButton(i, s, modifier, remember { ToolingLevelAction(2) })
                return Unit
            }
            else -> {
                // This catch-all requires a RichText argument for any unlisted kind.
                var p0 = p1 as RichText
                val i = p0.text
                val s = p0.link
                LinkText(i, s, remember { ToolingLevelAction(1) })
                return Unit
            }
        }
    }
}
