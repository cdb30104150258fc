/*
 * Builds a new ListAnimation over the keyframe list held by the base class each time
 * createAnimation is called.
 */
package unnamed;

import java.util.List;

public class ListAnimatorFactory extends ListAnimationBase {
  public ListAnimatorFactory(List<AnimationKeyframe> items) {
    super(items);
  }

  @Override
  public final Animation createAnimation() {
    return new ListAnimation(items);
  }
}
