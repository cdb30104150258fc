/*
 * Implements one Function1 whose behaviour is fixed by the kind byte given at construction. Each
 * call casts its argument to the type that kind expects and returns that branch's result, so an
 * argument of the wrong type fails with a ClassCastException before anything else runs. The
 * branches draw a white rounded panel, apply a glass backdrop effect, observe local preferences
 * from UserDatabase, read keys from items and events, fill a constraint layout, create video
 * views, bind a SQLite statement, and build a left slide transition. Kinds 1, 5 and 6 always
 * throw.
 */
package unnamed

import android.content.Context
import android.os.Build

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.sqlite.SQLiteStatement

import atom.core.database.UserDatabase

import com.kyant.backdrop.effects.blur
import com.kyant.backdrop.effects.lens
import com.kyant.backdrop.effects.vibrancy

import com.tencent.rtmp.ui.TXCloudVideoView

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The kind byte is read with toInt, so any value outside 0 to 28, negatives included, takes the
 * else branch.
 */
class ActionDispatcher7(val kind: Byte) : Function1<Any?, Any?> {
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val scope = p1 as DrawScope
            // Both sizes go through the scope's density, so at density 2 the top gap is 32 px and
            // the corners 24 px.
            val topPx = scope.run { 16.dp.toPx() }
            val cornerPx = scope.run { 12.dp.toPx() }
            // With no size given, the rectangle is the scope's size less topLeft, so the panel
            // fills everything below the 16 dp top strip.
            scope.drawRoundRect(
                color = Color.White,
                topLeft = Offset(0f, topPx),
                cornerRadius = CornerRadius(cornerPx, cornerPx),
            )
        }

        1 -> throw UnsupportedOperationException("LevitatedPaneScrimKt.b")
        2 -> (p1 as UserDatabase).localPrefDao().observe(FontSizeType.SHOW_ERROR_IN_LIVECHAT)
        3 -> {
            // The glass effect: the vibrant colour filter, an 8 dp blur and a 24 dp lens.
            // The type is named in full: its class file is Java 21's, which the kapt stubs' javac cannot read.
            (p1 as com.kyant.backdrop.BackdropEffectScope).run {
                vibrancy()
                blur(8.dp.toPx())
                lens(24.dp.toPx(), 24.dp.toPx())
            }
            Unit
        }

        4 -> {
            // Only the cast runs, so this branch does nothing but reject other types and return
            // Unit.
            p1 as SemanticsPropertyReceiver
            Unit
        }

        5 -> throw UnsupportedOperationException("ListItemKt.a")
        6 -> throw UnsupportedOperationException("ListItemKt.f")
        7 -> {
            p1 as String
            // The string's content is ignored; every call returns the same 200 ms duration.
            200.toDuration(DurationUnit.MILLISECONDS)
        }

        // Three kinds share one key extractor and differ only in where they are used.
        8, 9, 10 -> (p1 as KeyedItem).key
        11 -> (p1 as ItemEntry).item()
        // This preference is looked up by its fKey string, unlike the neighbouring branches, which
        // pass the enum value.
        12 -> (p1 as UserDatabase).localPrefDao().observeByKey(FontSizeType.SPEND_REMINDER.fKey)
        13 -> (p1 as UserDatabase).localPrefDao().observe(FontSizeType.ENABLE_LUCKY_SOUND)
        14 -> (p1 as UserDatabase).localPrefDao().observe(FontSizeType.ENABLE_LUCKY_VIBRATE)
        15 -> (p1 as UserDatabase).localPrefDao().observe(FontSizeType.SHOW_LIVECHAT_FULL_ENTRANCE)
        16 -> (p1 as UserDatabase).localPrefDao().observe(FontSizeType.SHOW_GAMES_IN_LIVECHAT)
        17 -> (p1 as UserDatabase).localPrefDao().observe(FontSizeType.FONT)
        18 -> (p1 as UserDatabase).localPrefDao().observe(FontSizeType.PLAY_ANIMATION)
        19 -> (p1 as UserDatabase).localPrefDao().observe(FontSizeType.PLAY_ANIMATION_SOUND)
        20 -> {
            val event = p1 as Event
            "${event.contentType}_${event.key()}"
        }

        21 -> (p1 as Event).contentType
        // The as cast binds before is, so a non-Event throws, while an Event that is not a
        // TimedEvent gives false.
        22 -> p1 as Event is TimedEvent
        23 -> p1 as Event is ChatMessage
        24 -> {
            val scope1 = p1 as ConstrainScope
            scope1.top.linkTo(scope1.parent.top)
            scope1.bottom.linkTo(scope1.parent.bottom)
            scope1.start.linkTo(scope1.parent.start)
            scope1.end.linkTo(scope1.parent.end)
            // Run after all four edges are linked to the parent, so the element stretches to the
            // parent's full size.
            applyFillToConstraints(Dimension.Companion, scope1)
            Unit
        }

        // Both kinds build a fresh view on each call, bound to the given Context.
        25, 26 -> TXCloudVideoView(p1 as Context)
        27 -> {
            p1 as BattleUiAction
            Unit
        }

        // SQLite parameters start at 1, so this binds the value 1 to the statement's first
        // placeholder.
        28 -> (p1 as SQLiteStatement).bindLong(1, 1L)
        else -> {
            // Both halves slide toward the left, so new content enters from the right as the old
            // content leaves to the left.
            val scope = p1 as AnimatedContentTransitionScope<*>
            scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left) togetherWith
                scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
        }
    }
}
