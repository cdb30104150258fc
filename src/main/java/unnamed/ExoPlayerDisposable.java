/*
 * Cleans up an ExoPlayer when a Compose disposable effect leaves the composition, using the player
 * and listener stored at construction.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;

public final class ExoPlayerDisposable implements DisposableEffectResult {
    public final ExoPlayer player;
    public final PlayerListener listener;

    public ExoPlayerDisposable(ExoPlayer player, PlayerListener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override  // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        PlayerListener listener = this.listener;
        ExoPlayer player = this.player;
        // The listener is detached before release, and the player should not be used after
        // release.
        player.removeListener(listener);
        player.release();
    }
}
