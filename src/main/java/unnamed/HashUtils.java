package unnamed;

/** Outlined bodies of generated data-class code: the hash step of SelectedGuild's hashCode. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(int hash, int mult, Object value) { return (hash + java.util.Objects.hashCode(value)) * mult; }
}
