/*
 * Holds a Navigator and a list of five FlowExecutors. Each executor is built with this holder and
 * its own index, from 0 to 4.
 */
package unnamed;

import java.util.ArrayList;

public final class NavPaneHolder {
    public final ArrayList<FlowExecutor> items;
    public final Navigator navigator;

    public NavPaneHolder(Navigator navigator) {
        this.navigator = navigator;
        this.items = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            this.items.add(new FlowExecutor(this, i));
        }
    }
}
