package unnamed;

public final class EmptyMarker {

    /**
     * The marker argument is ignored, and the class holds no state.
     */
    public EmptyMarker(ConstructorMarker marker) {
    }
}
