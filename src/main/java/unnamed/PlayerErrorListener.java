/*
 * Acts as a media3 Player.Listener that runs onErrorAction once for each player error, after the
 * error has gone to the interface's default handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public final class PlayerErrorListener implements Player.Listener {
  public final Function0 onErrorAction;

  public PlayerErrorListener(Function0 onErrorAction) {
    this.onErrorAction = onErrorAction;
  }

  @Override
  public final void onPlayerError(PlaybackException error) {
    // A null error throws NullPointerException here, so the action does not run.
    error.getClass();
    Player.Listener.super.onPlayerError(error);
    this.onErrorAction.invoke();
  }
}
