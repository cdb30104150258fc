/*
 * Packs many single-argument operations into one Function1 type and picks the branch by the fn
 * byte, which is fixed at construction. invoke casts its argument to the type that branch expects.
 * Depending on the branch, it then shows a toast and returns Unit, transforms the value, runs a
 * database query, or passes the value to a library call. Any fn outside 0 to 28 falls through to
 * the serial-descriptor branch. Apart from fn the class holds no state, so one instance can be
 * called repeatedly.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.runtime.tooling.CompositionInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.datastore.DataStoreDelegateKt
import androidx.lifecycle.viewmodel.CreationExtrasKt
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.paging.DataSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.work.Data
import io.ktor.network.sockets.DatagramSendChannelKt
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * 所有实例通过 [fn] 字节区分。
 * @param fn 操作标识字节，用于 invoke 内 when 分支。
 */
class TypedFunction(
  val fn: Byte,
) : Function1<Any?, Any?> {
  /**
   * Each branch casts arg1 unchecked, so a null or mismatched argument makes the cast throw before
   * any work is done.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(arg1: Any?): Any {
    return when (fn) {
      0.toByte() -> {
        // Branch 0 wraps the text in a TextMessage for the toast and returns Unit instead of a
        // result.
        val str = arg1 as String
        showToast(TextMessage(str))
        Unit
      }

      1.toByte() -> {
        val uiModel = arg1 as OperationResult
        // Failure shows the fixed OperationFailedMessage and Success shows the success toast;
        // either way the branch returns Unit.
        when (uiModel) {
          OperationResult.Failure -> showToast(OperationFailedMessage)
          OperationResult.Success -> showSuccessToast()
        }
        Unit
      }

      2.toByte() -> {
        // Branch 2 returns the same Int it was given.
        arg1 as Int
      }

      3.toByte() -> {
        ComposeInputMethodManager_androidKt.a(arg1 as View)
      }

      4.toByte() -> {
        ComposeScrollCaptureCallback.a(arg1 as Long)
      }

      5.toByte() -> {
        ComposeViewAdapter.n(arg1 as CompositionInstance)
      }

      6.toByte() -> {
        val conversation = arg1 as UiConversation
        // Branch 6 maps a conversation to its id.
        conversation.id
      }

      7.toByte() -> {
        val codePoint = arg1 as Char
        // Branch 7 returns true only for a UTF-16 low surrogate. For example, the second code unit
        // of a character outside the Basic Multilingual Plane gives true, and the letter 'a' gives
        // false.
        codePoint.isLowSurrogate()
      }

      8.toByte() -> {
        val codeUnit = arg1 as Char
        codeUnit.isDefined()
      }

      9.toByte() -> {
        val ch = arg1 as Char
        ch.isLowSurrogate()
      }

      10.toByte() -> {
        val func = arg1 as MatchResult
        val groups = func.groups
        // Branch 10 takes capture groups 2 and 4. A group that did not take part in the match
        // becomes an empty string, so a match with only group 2 set yields Pair(group2, "").
        val first = groups[2]?.value ?: ""
        val second = groups[4]?.value ?: ""
        Pair(first, second)
      }

      // Branch 11 strips one pair of surrounding double quotes from the second value only.
      // Pair("k", "\"v\"") becomes Pair("k", "v"). A second value that is a single quote character
      // stays unchanged, because removeSurrounding needs room for both quotes.
      11.toByte() -> {
        val value = arg1 as Pair<String, String>
        // 去掉第二个值上的引号
        if (value.second.startsWith("\"") && value.second.endsWith("\"")) {
          // 将去掉引号后的字符串赋值给第二个值
          value.copy(second = value.second.removeSurrounding("\""))
        } else {
          value
        }
      }

      12.toByte() -> {
        CoreTextFieldKt.r(arg1 as TextLayoutResult)
      }

      13.toByte() -> {
        // Branch 13 throws UnsupportedOperationException for any argument.
        throw UnsupportedOperationException("foundation's text-field placement lambda")
      }

      14.toByte() -> {
        val connection = arg1 as SQLiteConnection
        val _sql: String = "select * from t_country_code"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
          // Both columns are looked up before any row is read, so a missing column throws before a
          // single item is built.
          val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _result: MutableList<CountryCode> = mutableListOf()
          // Each step reads one row into a CountryCode, and an empty table yields an empty list.
          while (_stmt.step()) {
            val _item: CountryCode
            val _tmpCode: String
            _tmpCode = _stmt.getText(_columnIndexOfCode)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            _item =
              CountryCode(
                code = _tmpCode,
                name = _tmpName,
              )
            _result.add(_item)
          }
          _result
        } finally {
          // The statement is closed in finally, so it is released after both a normal return and
          // an exception thrown mid-read.
          _stmt.close()
        }
      }

      15.toByte() -> {
        fullLineSpan(arg1 as LazyGridItemSpanScope)
      }

      16.toByte() -> {
        CreationExtrasKt.a(arg1 as MutableCreationExtras)
      }

      17.toByte() -> {
        arg1 as LazyGridItemSpanScope
        // Branch 17 ignores the scope and always gives each grid item a span of one cell.
        GridItemSpan(1)
      }

      18.toByte() -> {
        Data.a(arg1 as Map.Entry<*, *>)
      }

      19.toByte() -> {
        DataSource.e(arg1 as DataSource.InvalidatedCallback)
      }

      20.toByte() -> {
        DataStoreDelegateKt.b(arg1 as Context)
      }

      21.toByte() -> {
        DataStoreDelegateKt.a(arg1 as Context)
      }

      22.toByte() -> {
        DatagramSendChannelKt.b(arg1 as Throwable)
      }

      23.toByte() -> {
        DatagramSendChannelKt.a(arg1 as Throwable)
      }

      24.toByte() -> {
        DatePickerKt.a(arg1 as Int)
      }

      25.toByte() -> {
        DatePickerKt.k(arg1 as Int)
      }

      26.toByte() -> {
        DatePickerKt.y(arg1 as SemanticsPropertyReceiver)
      }

      27.toByte() -> {
        DatePickerKt.d(arg1 as SemanticsPropertyReceiver)
      }

      28.toByte() -> {
        DateRangePickerKt.g(arg1 as SemanticsPropertyReceiver)
      }

      else -> {
        val schemaBuilder = arg1 as ClassSerialDescriptorBuilder
        // The fallback adds a required element named "days" with Int's descriptor and no
        // annotations, then returns Unit.
        schemaBuilder.element("days", Int.serializer().descriptor, listOf(), false)
        Unit
      }
    }
  }
}
