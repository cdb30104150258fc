/*
 * UI event that asks for a switch to the given ScreenType tab. Two events are equal when they hold
 * the same tab instance, the hash is the tab's hash, and toString produces
 * "UpdateScreen(tab=...)".
 */
package unnamed;

public final class UpdateScreenEvent implements UiEvent {
    public final ScreenType tab;

    public UpdateScreenEvent(ScreenType tab) {
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof UpdateScreenEvent && this.tab == ((UpdateScreenEvent) obj).tab;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateScreen(tab=" + String.valueOf(this.tab) + ")";
    }
}
