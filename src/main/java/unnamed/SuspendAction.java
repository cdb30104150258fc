/*
 * Base for a suspending step whose execute returns a TaskResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendAction {
    public SuspendAction(DefaultsMarker marker) {}

    public abstract TaskResult execute(Continuation continuation);
}
