package unnamed;

public final class PlaceholderHolder {

    /**
     * The marker argument is ignored and no state is kept.
     */
    public PlaceholderHolder(gr2 marker) {
    }
}
