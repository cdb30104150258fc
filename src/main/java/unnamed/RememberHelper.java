package unnamed;

/** Outlined body of generated data-class code: a hash step ((hash + hashCode(value)) * mult). */
public final class RememberHelper {
    private RememberHelper() {
    }

    public static int addObjectHash(Object value, int hash, int mult) { return (hash + java.util.Objects.hashCode(value)) * mult; }
}
