/*
 * Packs many small lambdas into one Function1 chosen by a byte selector. Each selector casts the
 * argument to the type its branch needs, so a mismatched argument throws ClassCastException.
 * Branches range from reading or deleting every row of t_charge_item to returning a grid span,
 * dimming or scaling content, and routing UI actions to ToastPresenter. Selectors 8 to 14 throw
 * UnsupportedOperationException. Any unlisted selector, negative ones included, shows
 * PayRoomDetail for a String argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.getColumnIndexOrThrow
import io.ktor.http.HttpMethod
import androidx.sqlite.SQLiteConnection

class SwitchFunction4(val switch: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (switch.toInt()) {
            0 -> {
                p1 as ChargeItemKey
                return "ChargeItem"
            }

            // Reads every row into ChargeItem objects. Columns are located by name, so their order
            // in the table does not matter, but a missing column throws.
            1 -> {
                val connection = p1 as SQLiteConnection
                val stmt = connection.prepare("SELECT * FROM t_charge_item")
                val buffer = ArrayList<ChargeItem>()
                return try {
                    val i = getColumnIndexOrThrow(stmt, "id")
                    val j = getColumnIndexOrThrow(stmt, "cash")
                    val k = getColumnIndexOrThrow(stmt, "coin")
                    while (stmt.step()) {
                        buffer.add(
                            ChargeItem(
                                id = stmt.getText(i),
                                cash = stmt.getText(j),
                                coin = stmt.getText(k),
                            )
                        )
                    }
                    buffer
                } finally {
                    stmt.close()
                }
            }

            2 -> {
                val connection = p1 as SQLiteConnection
                val s = connection.prepare("DELETE FROM t_charge_item")
                try {
                    // A single step runs the whole DELETE; afterwards the table is empty whether
                    // or not it had rows.
                    s.step()
                } finally {
                    s.close()
                }
                return Unit
            }

            // Four selectors share the same span computation.
            3, 4, 5, 6 -> return AspectRatioValue.span(p1 as LazyGridItemSpanScope)

            7 -> {
                val executor = p1 as HttpMethod
                // Returns the method name's length, for example 3 for a method whose value is
                // "GET".
                return executor.value.length
            }

            8 -> throw UnsupportedOperationException("ChildParentSemanticsKt.a")

            9 -> throw UnsupportedOperationException("ChildSemanticsNode.c")

            10 -> throw UnsupportedOperationException("ChipKt.f")

            11 -> throw UnsupportedOperationException("ChipKt.f")

            12 -> throw UnsupportedOperationException("ChipKt.p")

            13 -> throw UnsupportedOperationException("ChipKt.j")

            14 -> throw UnsupportedOperationException("ClickableTextKt.a")

            15 -> return (p1 as FeedItem).value

            16 -> return "NewRoom"

            17 -> return Unit

            18 -> return Unit

            19 -> return (p1 as ConfigEntry).value

            20 -> return (p1 as KeyHolder).hashCode()

            21 -> {
                return with(p1 as ContentDrawScope) {
                    // The rect is drawn before the content, so the content paints over it. The 60%
                    // black shows only where the content leaves pixels uncovered.
                    drawRect(color = Color.Black.copy(alpha = 0.6f))
                    drawContent()
                }
            }

            22 -> {
                val scope = p1 as GraphicsLayerScope
                // Enlarges the layer by 20% on both axes; selector 23 does the same.
                scope.scaleX = 1.2f
                scope.scaleY = 1.2f
                return Unit
            }

            23 -> {
                val scope = p1 as GraphicsLayerScope
                scope.scaleX = 1.2f
                scope.scaleY = 1.2f
                return Unit
            }

            24 -> {
                // Start opens a conversation action with two empty strings, Stop hides the
                // presenter, and a message action forwards its text.
                when (val action = p1 as UiAction) {
                    UiActionStart -> ToastPresenter.show(ConversationOpenAction("", ""))
                    UiActionStop -> ToastPresenter.hide()
                    is UiActionMessage -> ToastPresenter.show(UiMessage(action.text, false))
                }
                return Unit
            }

            25 -> return Unit

            26 -> {
                // Edit and message actions carry their id or value into the shown route; close
                // hides the presenter.
                when (val action = p1 as FanClubAction) {
                    is FanClubEditAction -> ToastPresenter.show(FanClubRouteEdit(action.id))
                    FanClubDetailAction -> ToastPresenter.show(FanClubRouteDetail)
                    FanClubCloseAction -> ToastPresenter.hide()
                    is FanClubMessageAction -> ToastPresenter.show(FanClubRouteArgs(action.value))
                }
                return Unit
            }

            27 -> return Unit

            28 -> return Unit

            else -> {
                // After showing the detail, control falls through to the final return of Unit.
                ToastPresenter.show(PayRoomDetail(p1 as String))
            }
        }
        return Unit
    }
}
