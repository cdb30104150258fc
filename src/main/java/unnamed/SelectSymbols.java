package unnamed;

public abstract class SelectSymbols {
    static {
        new SymbolMarker("CONDITION_FALSE");
        new SymbolMarker("ALREADY_REMOVED");
        new SymbolMarker("LIST_EMPTY");
        new SymbolMarker("REMOVE_PREPARED");
        new SymbolMarker("NO_DECISION");
    }

    // A holder is unwrapped to its node; any other value is already a node.
    public static final LinkedNode unwrap(Object obj) {
        // obj must be non-null. A value that is neither a holder nor a LinkedNode throws
        // ClassCastException.
        obj.getClass();
        NodeHolder holder = obj instanceof NodeHolder ? (NodeHolder) obj : null;
        if (holder != null) {
            return holder.node;
        }
        return (LinkedNode) obj;
    }
}
