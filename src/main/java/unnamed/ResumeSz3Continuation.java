/*
 * Holds the suspended state of RewardEventManager.reportOpenLog between suspension points: the
 * last result, two spilled locals and a state label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSz3Continuation extends ContinuationImpl {

    Object result;
    Object spilled0;
    Object spilled1;
    int label;
    final RewardEventManager outer;

    public ResumeSz3Continuation(RewardEventManager rewardEventManager, Continuation continuation) {
        super(continuation);
        this.outer = rewardEventManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed. When reportOpenLog is re-entered with
        // this object, it continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        RewardEventManager rewardEventManager = this.outer;
        LuckyFlyConfig luckyFlyConfig = RewardEventManager.DetectingVideo;
        return rewardEventManager.reportOpenLog(this);
    }
}
