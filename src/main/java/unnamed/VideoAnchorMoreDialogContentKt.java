package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function1;

/** The anchor's more dialog as ComposableLambda4 calls it, with its Composer: VideoAnchorMoreDialogKt.kt's content. */
public final class VideoAnchorMoreDialogContentKt {
    public static final void VideoAnchorMoreDialogContent(ChatUiState2 state, Modifier modifier, ImmutableList items,
            Function1 onAction, Function1 onSelect, Function1 onDismiss, Composer composer, int changed) {
        VideoAnchorMoreDialogKtKt.VideoAnchorMoreDialogContent(state, modifier, items, onAction, onSelect, onDismiss, composer, changed);
    }
}
