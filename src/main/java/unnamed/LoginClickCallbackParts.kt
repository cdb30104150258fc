package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

// What the login pages name and no file declares: the profile completion page's lambdas (LoginContentLambda) and the
// click callbacks that several screens build with a kind.
// BackActionCallback is the merged click lambda that LoginContentLambda and ComposeLambdaWrapper2
// build as BackAction(callback, kind); it takes a second name because BackAction is the built
// Action object (EventInvokerEvents.kt) that more files send.

/** The profile completion page's birthday row was tapped: show the date picker (BirthdayClickCallback kind 1). */
data object ShowBirthdayPicker

/** The video prepare page's toggle (BirthdayClickCallback kinds 17 and 18): video detection on or off. */
data class DetectVideoIntent(val enabled: Boolean)

/** A click that sends [callback] the event of its screen; [kind] picks which. */
class BirthdayClickCallback(private val callback: Function1<*, *>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val send = callback as (Any?) -> Any?
        when (kind.toInt()) {
            // The profile completion page's birthday row.
            1 -> send(ShowBirthdayPicker)
            // The premium numbers page's top bar: back.
            5 -> send(BackAction)
            // The battle dialog's header opens its settings page.
            7 -> send(UpdateScreenEvent(ScreenType.SETTINGS))
            // The battle dialog's search and settings pages go back to its first page.
            8, 9 -> send(UpdateScreenEvent(ScreenType.HOME))
            17 -> send(DetectVideoIntent(true))
            18 -> send(DetectVideoIntent(false))
        }
    }
}

/** A click that sends [callback] a back or picker event; [kind] picks which. */
class BackActionCallback(private val callback: Function1<*, *>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val send = callback as (Any?) -> Any?
        when (kind.toInt()) {
            // The shop home's back.
            16 -> send(BackAction)
            // The phone field's area code opens the region picker.
            18 -> send(LoginEvent.ShowAreaPick)
        }
    }
}

/**
 * The profile completion page's avatar: [imageRequest] when given, else the avatar at [text], else
 * the upload picture; a tap picks an image and hands its Uri to [onClick].
 */
@Composable
fun AvatarEditor(text: String, imageRequest: ImageRequest?, onClick: (Uri) -> Any?) {
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) onClick(uri)
    }
    Box(Modifier.clickable { picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) }) {
        when {
            imageRequest != null -> AsyncImage(imageRequest, null, Modifier.size(80.dp).clip(CircleShape), contentScale = ContentScale.Crop)
            text.isBlank() -> AvatarEditor()
            else -> AvatarImage(text, size = 80.dp)
        }
    }
}
