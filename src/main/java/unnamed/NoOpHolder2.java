package unnamed;

/**
 * Stateless singleton implementing ConnectionState2; it declares no members of its own.
 */
public final class NoOpHolder2 implements ConnectionState2 {
    public static final NoOpHolder2 INSTANCE = new NoOpHolder2();
}
