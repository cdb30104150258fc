/*
 * Maps a one-byte kind to one of many unrelated single-argument functions, chosen by a when on
 * kind at every invoke call. The working branches build a serial descriptor element, map a
 * ColumnKey or record to a value, offset a graphics layer, pick a fade transition, ignore a motion
 * event, or run SQL on user property tables over an SQLiteConnection and read rows into
 * UserMediaProperty objects. Each branch casts p1 to the type it needs, so an argument of any
 * other type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.MotionEvent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.togetherWith
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.api.ClientPluginBuilder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class SwitchFunction(@JvmField val kind: Byte) : Function1<Any?, Any?> {
  /**
   * An instance built from a TypeReference gets kind 17, and that branch throws.
   */
  constructor(typeRef: kotlin.jvm.internal.TypeReference) : this(17)

  override fun invoke(p1: Any?): Any? {
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    return when (kind.toInt()) {
      // Kinds 0, 2 to 6, 9, 12, 13 and 16 to 23 throw UnsupportedOperationException with a message
      // naming a library member.
      0 -> throw UnsupportedOperationException("androidx.compose.material3.adaptive.navigation.c")
      1 -> {
        // Adds one non-optional Long element named nanoseconds, with no annotations, to the
        // descriptor being built.
        val p = p1 as ClassSerialDescriptorBuilder
        val ec = emptyList<Annotation>()

        p.element("nanoseconds", Long.serializer().descriptor, ec, false)

        Unit
      }

      2 -> throw UnsupportedOperationException("androidx.compose.material3.a")
      3 -> throw UnsupportedOperationException("androidx.compose.material3.y")
      4 -> throw UnsupportedOperationException("androidx.compose.material3.l")
      5 -> throw UnsupportedOperationException("androidx.compose.material3.L")
      6 -> throw UnsupportedOperationException("TimePickerStateImpl.b")
      7 -> {
        val columnKey = p1 as ColumnKey
        // Maps a ColumnKey to its hash code, boxed as Any.
        columnKey.hashCode()
      }

      // Every ColumnKey maps to the same label, whatever its contents.
      8 -> {
        val columnKey = p1 as ColumnKey

        "Others"
      }

      9 -> throw UnsupportedOperationException("TopAppBarState.b")
      10 -> {
        val colorSpec = p1 as UiChargeRecord

        // Returns the record's payId unchanged.
        colorSpec.payId
      }

      11 -> {
        val p =
          p1 as GraphicsLayerScope

        // Shifts the layer down by 4 dp, converted with the scope's density. At density 2.0 that
        // is 8 px.
        p.translationY = with(p) { 4.dp.toPx() }

        Unit
      }

      12 -> throw UnsupportedOperationException("androidx.compose.foundation.gestures.a")
      13 -> throw UnsupportedOperationException("androidx.compose.foundation.gestures.a")
      14 -> {
        val syncScope = p1 as AnimSyncScope

        syncScope.levelInfo
      }

      15 -> {
        val event = p1 as MotionEvent

        // The motion event is never inspected, and the result is always false.
        false
      }

      16 -> throw UnsupportedOperationException("TwoPaneExpansionStateKeyImpl.b")
      17 -> throw UnsupportedOperationException("TypeReference.asString")

      18 -> throw UnsupportedOperationException("UDPSocketBuilder.c")
      19 -> throw UnsupportedOperationException("UDPSocketBuilder.b")
      20 -> throw UnsupportedOperationException("UDPSocketBuilder.a")
      21 -> throw UnsupportedOperationException("io.ktor.client.plugins.a")
      22 -> throw UnsupportedOperationException("io.ktor.client.plugins.c")
      23 -> throw UnsupportedOperationException("io.ktor.client.plugins.b")
      24 -> {
        val lm = p1 as SQLiteConnection
        val pDao = PropertyDao.Companion
        // Deletes every row of t_user_in_bag_property in one step, and the finally block closes
        // the statement even if step throws.
        val stmt = lm.prepare("delete from t_user_in_bag_property")
        try {
          stmt.step()
        } finally {
          stmt.close()
        }

        Unit
      }

      25 -> {
        val lm = p1 as AnimatedContentTransitionScope<*>

        // The new content fades in while the old content fades out at the same time.
        fadeIn() togetherWith fadeOut()
      }

      26 -> {
        val lm = p1 as SQLiteConnection
        val pDao = DatabaseHandle.Companion
        // Moves every type 2 row with status 2 to status 1. Rows of other types or statuses are
        // left as they are.
        val stmt = lm.prepare("update t_user_media_property set status = 1 where type = 2 and status = 2")
        try {
          stmt.step()
        } finally {
          stmt.close()
        }

        Unit
      }

      27 -> {
        val lm = p1 as SQLiteConnection
        val pDao = DatabaseHandle.Companion
        val stmt = lm.prepare("select * from t_user_media_property where type = 1")
        try {
          // getColumnIndexOrThrow fails if the result set lacks the column, so a schema missing
          // id, url, status or type throws before any row is read.
          val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfUrl = getColumnIndexOrThrow(stmt, "url")
          val _columnIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
          val _columnIndexOfType = getColumnIndexOrThrow(stmt, "type")
          val _result = mutableListOf<UserMediaProperty>()
          // Each step that returns true yields one row, so an empty match gives an empty list
          // rather than null.
          while (stmt.step()) {
            val _item: UserMediaProperty
            val _tmpId: Int
            // Long columns are narrowed with toInt, so values outside the Int range wrap around.
            _tmpId = stmt.getLong(_columnIndexOfId).toInt()
            val _tmpUrl: String
            _tmpUrl = stmt.getText(_columnIndexOfUrl)
            val _tmpStatus: Int
            _tmpStatus = stmt.getLong(_columnIndexOfStatus).toInt()
            val _tmpType: Int
            _tmpType = stmt.getLong(_columnIndexOfType).toInt()
            _item = UserMediaProperty(_tmpId,_tmpUrl,_tmpStatus,_tmpType)
            _result.add(_item)
          }
          _result
        } finally {
          // Closing in finally releases the statement even when a column lookup or row read
          // throws.
          stmt.close()
        }
      }

      28 -> {
        val lm = p1 as SQLiteConnection
        val pDao = DatabaseHandle.Companion
        // Same row mapping as kind 27, but for type 2 rows.
        val stmt = lm.prepare("select * from t_user_media_property where type = 2")
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfUrl = getColumnIndexOrThrow(stmt, "url")
          val _columnIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
          val _columnIndexOfType = getColumnIndexOrThrow(stmt, "type")
          val _result = mutableListOf<UserMediaProperty>()
          while (stmt.step()) {
            val _item: UserMediaProperty
            val _tmpId: Int
            _tmpId = stmt.getLong(_columnIndexOfId).toInt()
            val _tmpUrl: String
            _tmpUrl = stmt.getText(_columnIndexOfUrl)
            val _tmpStatus: Int
            _tmpStatus = stmt.getLong(_columnIndexOfStatus).toInt()
            val _tmpType: Int
            _tmpType = stmt.getLong(_columnIndexOfType).toInt()
            _item = UserMediaProperty(_tmpId,_tmpUrl,_tmpStatus,_tmpType)
            _result.add(_item)
          }
          _result
        } finally {
          stmt.close()
        }
      }

      else -> {
        // Any kind not listed, including 29 and above and negative bytes, lands here and reads at
        // most one row with type 2 and status 2.
        val lm = p1 as SQLiteConnection
        val pDao = DatabaseHandle.Companion
        val stmt = lm.prepare("select * from t_user_media_property where type = 2 and status = 2 limit 1")
        try {
          val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
          val _columnIndexOfUrl = getColumnIndexOrThrow(stmt, "url")
          val _columnIndexOfStatus = getColumnIndexOrThrow(stmt, "status")
          val _columnIndexOfType = getColumnIndexOrThrow(stmt, "type")
          val _result: UserMediaProperty?
          if (stmt.step()) {
            val _tmpId: Int
            _tmpId = stmt.getLong(_columnIndexOfId).toInt()
            val _tmpUrl: String
            _tmpUrl = stmt.getText(_columnIndexOfUrl)
            val _tmpStatus: Int
            _tmpStatus = stmt.getLong(_columnIndexOfStatus).toInt()
            val _tmpType: Int
            _tmpType = stmt.getLong(_columnIndexOfType).toInt()
            _result = UserMediaProperty(_tmpId,_tmpUrl,_tmpStatus,_tmpType)
          } else {
            // When no row matches, the result is null rather than an exception.
            _result = null
          }
          _result
        } finally {
          stmt.close()
        }
      }
    }
  }
}
