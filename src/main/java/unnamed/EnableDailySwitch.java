/*
 * Settings event carrying whether the daily switch is turned on. Equality and hash depend only on
 * that flag.
 */
package unnamed;

public final class EnableDailySwitch
implements SettingUiEvent {
    public final boolean enable;

    public EnableDailySwitch(boolean enable) {
        this.enable = enable;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EnableDailySwitch)) {
            return false;
        }
        EnableDailySwitch enableDailySwitch = (EnableDailySwitch)object;
        return this.enable == enableDailySwitch.enable;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enable);
    }

    public final String toString() {
        // Prints the label SwitchEnableDaily rather than the class name, for example
        // SwitchEnableDaily(enable=true).
        return StringFormatterUtil.formatBoolean("SwitchEnableDaily(enable=", ")", this.enable);
    }
}
