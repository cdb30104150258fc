/*
 * Immutable UiAction carrying one enable flag, compared and hashed by that flag alone, so two
 * instances with the same flag are interchangeable as keys in sets and maps.
 */
package unnamed;

public final class SwitchEnableReminder implements UiAction {
    public final boolean enable;

    public SwitchEnableReminder(boolean enable) {
        this.enable = enable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchEnableReminder)) {
            return false;
        }
        return this.enable == ((SwitchEnableReminder) obj).enable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enable);
    }

    @Override
    public final String toString() {
        // The flag is handed to StringFormatterUtil.format together with the opening text and the
        // closing parenthesis.
        return StringFormatterUtil.format("SwitchEnableReminder(enable=", ")", this.enable);
    }
}
