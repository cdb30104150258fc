package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.ktor.http.HttpMethod
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/** The room's sign-in game, the activity reward list and the score shop reach the backend through the app's client. */
typealias ApiClientHolder = ApiClient3
typealias ApiClientHolderImpl = ApiClientImpl

/** Thrown once a response's code was handed to its handler (1001: the session expired). */
typealias CodeHandledException = ApiErrorException

/** A failed call's error as the app shows it. */
fun mapApiException(e: Throwable): Throwable = e.toAppException()

/** The sign-in game's plays left today. */
@Serializable
data class SignGameCount(val count: Int = 0)

/** Signs in to the game [gid]. */
@Serializable
data class SignGameRequest(val gid: Long)

/** The sign-in game's plays left (SignGameManager.refreshCount). */
suspend fun ApiClient3.QuResource(): ApiResponse<SignGameCount> =
    (this as ApiClientImpl).httpClient.send(HttpMethod.Post, null, "api/api/v1/activity/sign_game_count")

/** Signs in to a game (SignGameManager.signIn). */
suspend fun ApiClient3.OvResource(request: SignGameRequest): ApiResponse<ApiNothing> =
    (this as ApiClientImpl).httpClient.send(HttpMethod.Post, request, "api/api/v1/activity/sign_game")

/** The sign-in game's mark: the plays left; a tap signs in to [currentGameType]. */
@Composable
fun SignatureIndicator(modifier: Modifier, signManager: SignGameManager, currentGameType: Long) {
    val scope = rememberCoroutineScope()
    Text(
        text = "签到 ${signManager.remainingCount.intValue}",
        color = Color.White,
        fontSize = 11.sp,
        modifier = modifier
            .background(Color(0xFFFF5A7A), RoundedCornerShape(50))
            .clickable { scope.launch { signManager.signIn(currentGameType) } }
            .padding(horizontal = 8.dp, vertical = 2.dp)
    )
}
