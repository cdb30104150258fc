/*
 * Holds the suspended state of SoundEffectPlayer.playSound, namely its saved int, last result and
 * label, and resumes that call when the awaited work completes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaySoundContinuation extends ContinuationImpl {
    int savedInt;
    Object result;
    int label;
    final SoundEffectPlayer player;

    public PlaySoundContinuation(SoundEffectPlayer player, Continuation continuation) {
        super(continuation);
        this.player = player;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering playSound with this object, following
        // the usual Kotlin convention for marking a resumed call.
        this.label |= Integer.MIN_VALUE;
        return player.playSound(0, this);
    }
}
