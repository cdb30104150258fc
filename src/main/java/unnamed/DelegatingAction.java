/*
 * Action that only keeps the ActionDelegate it was given, in a public final field.
 */
package unnamed;

public final class DelegatingAction implements Action {
    public final ActionDelegate delegate;

    public DelegatingAction(ActionDelegate actionDelegate) {
        this.delegate = actionDelegate;
    }
}
