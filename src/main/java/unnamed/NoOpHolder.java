package unnamed;

public final class NoOpHolder {
    /**
     * The argument is ignored and nothing is stored.
     */
    public NoOpHolder(gr2 marker) {
    }
}
