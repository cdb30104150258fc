package unnamed;

public final class StateValueGetter extends TeenDummy implements ComposeNodeFactory {
    public final StateHolder state;

    public StateValueGetter(StateHolder state) {
        super(0);
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Reads the value on every call, so callers see the current value rather than one captured
        // earlier.
        return this.state.value;
    }
}
