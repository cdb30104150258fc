/*
 * Property reference to webGameState on a PlayGameHost receiver. get casts the receiver and reads
 * the field on each call.
 */
package unnamed;

public final class WebGameStateProperty extends MutablePropertyReference {
    public WebGameStateProperty(Object receiver) {
        super(receiver, PlayGameHost.class, "webGameState", "getWebGameState()Llive/share/dialogs/play/PlayGameState;", 0);
    }

    @Override
    public Object get() {
        return ((PlayGameHost) receiver).webGameState;
    }
}
