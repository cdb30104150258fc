/*
 * Holds a callback and a text value and, when invoked, renders one of three login form pieces
 * chosen by lambdaId. Ids 0 and 1 expect a LazyItemScope argument and draw a birthday field or an
 * avatar editor. Any other id casts the argument to Boolean and draws the phone prefix component.
 * Each piece wraps the shared callback in a remembered click handler built with its own number.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

class LoginContentLambda(
  val lambdaId: Byte,
  val callback: (Any) -> Unit,
  val text: String,
) {

  /**
   * Fixes lambdaId at 0, so objects built this way always render the birthday selector.
   */
  constructor(callback: (Any) -> Unit, text: String) : this(
      lambdaId = 0,
      callback = callback,
      text = text,
  )

  // Dispatches to the content selected by lambdaId.
  @Composable
  operator fun invoke(arg: Any) {
    // Any id other than 0 or 1 falls to smsLogin. An argument of the wrong type for the chosen
    // branch throws ClassCastException at the cast.
    when (lambdaId.toInt()) {
      0 -> (arg as LazyItemScope).birthdaySelector()
      1 -> (arg as LazyItemScope).avatarEditor()
      else -> smsLogin(arg as Boolean)
    }
  }

  @Composable
  fun LazyItemScope.birthdaySelector() {
    // The click handler is remembered with callback as its key, so it is rebuilt only when a
    // different callback arrives. With indication set to null, taps show no ripple.
    Box(modifier = Modifier
      .fillMaxWidth(0.6f)
      .height(48.dp)
      .clip(CircleShape)
      .border(1.dp, Color(0xFFA1A3AD), CircleShape)
      .background(Color.White, CircleShape)
      .clickable(
          interactionSource = null,
          indication = null,
          onClick = remember(callback) { BirthdayClickCallback(callback, 1) }),
        contentAlignment = Alignment.Center) {
      // Empty text shows a sample date in light gray as a hint, while any non-empty text shows as
      // the real value in dark gray.
      val displayText = text.ifEmpty { "1990-01-01" }
      val color = if (text.isEmpty()) {
        Color.LightGray
      } else {
        Color.DarkGray
      }
      Text(displayText, style = TextStyle(color, 12.sp, textAlign = TextAlign.Center))
      DrawableImage(dr = R.drawable.login_ic_time_picker,
          modifier = Modifier
              .padding(end = 16.dp)
              .align(Alignment.CenterEnd))
    }
  }

  @Composable
  fun LazyItemScope.avatarEditor() {
    AvatarEditor(text = text, imageRequest = null, onClick = remember(callback) { EventMapper(callback, 28) })
  }

  @Composable
  fun smsLogin(request: Boolean) {
    // The request flag is never read; text is passed on as the phone number prefix.
    PhoneLocaleComponent(phoneNumberPrefix = text, onClick = remember(callback) { BackActionCallback(callback, 18) })
  }
}
