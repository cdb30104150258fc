package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * The viewer's co-stream (连麦) permission dialog (the more menu's 连麦 cell, ComposeLambdaCase kind 6, while the camera or
 * microphone is not granted): the first commit's PermissionContent; 去开启 asks for them ([permissionsState]) and, like
 * 暂不开启, closes the dialog ([isShow]). The first commit's maker shares ComposeLambda's name (whose kind 4 is Material's
 * own lambda), so it stands here under its own.
 */
@OptIn(ExperimentalPermissionsApi::class)
class LinkMicPermissionContent(
    private val permissionsState: MultiplePermissionsState,
    private val context: Context,
    private val isShow: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = (@Composable {
        PermissionContent({ isShow.value = false; permissionsState.launchMultiplePermissionRequest() }, { isShow.value = false })
    } as (Composer, Int) -> Unit)(composer, 0)
}
