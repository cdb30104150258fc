/*
 * Builds a StatsViewModel on each call, reading apiCallerProvider from the component's parent
 * every time and passing the flag first, then both strings.
 */
package unnamed;

public final class SessionFactory {
    public final AppComponent2 component;

    public SessionFactory(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    public final StatsViewModel createSession(String primary, String secondary, boolean flag) {
        Object apiCaller = this.component.parent.apiCallerProvider.get();
        return new StatsViewModel(flag, primary, secondary, (ApiCaller) apiCaller);
    }
}
