package unnamed;

import java.util.Objects;

/** Outlined body of generated code: a constructor's null checks of its non-null parameters. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkNotNull(Object... values) { for (Object v : values) Objects.requireNonNull(v); }
}
