package unnamed;

/**
 * Fallback that always throws and puts the unmatched screen value in the message.
 */
public final class UnknownScreenFunction
implements qv3 {
    public static final UnknownScreenFunction INSTANCE = new UnknownScreenFunction();

    @Override
    public final Object invoke(Object object) {
        throw new IllegalStateException(ComposeErrors.prefixed(object, "Unknown screen "));
    }
}
