/*
 * For each animation entry, builds a wrapper over its source values and a fresh animation from its
 * animatable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AnimationBundle {
    public final ArrayList<ValueListWrapper> wrappers;
    public final ArrayList animations;
    public final List<AnimationEntry> items;

    public AnimationBundle(List<AnimationEntry> list) {
        this.items = list;
        // Both lists are presized to the entry count and filled in input order, so index i of
        // wrappers and animations always comes from entry i of items.
        this.wrappers = new ArrayList<>(list.size());
        this.animations = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            this.wrappers.add(new ValueListWrapper((List) list.get(i).source.values));
            this.animations.add(list.get(i).animatable.createAnimation());
        }
    }
}
