/*
 * Holds an AppComponent2 so it can be passed wherever a ComponentRef is expected.
 */
package unnamed;

public final class AppComponentRef implements ComponentRef {
    public final AppComponent2 delegate;

    public AppComponentRef(AppComponent2 delegate) {
        this.delegate = delegate;
    }
}
