/*
 * Adapts a list of animation steps to the AnimationSource interface and picks a BaseAnimation
 * implementation from the first step, using StaticStepAnimation when that step is constant and
 * MultiStepAnimation otherwise.
 */
package unnamed;

import java.util.List;

public class AnimationList implements AnimationSource {
    public final List steps;

    public AnimationList(List<AnimationStep> steps) {
        this.steps = steps;
    }

    @Override
    public final List getSteps() {
        return this.steps;
    }

    @Override 
    public final boolean isSingleLottieStep() {
        // True only for exactly one step that is constant, so a single non-constant step gives
        // false.
        return this.steps.size() == 1 && ((AnimationStep) this.steps.get(0)).isConstant();
    }

    @Override 
    public final BaseAnimation createAnimation() {
        // Only the first step decides; an empty list makes get(0) throw IndexOutOfBoundsException.
        return ((AnimationStep) this.steps.get(0)).isConstant() ? new StaticStepAnimation(this.steps) : new MultiStepAnimation(this.steps);
    }
}
