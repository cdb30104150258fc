/*
 * Intent carrying the new checked state of an agreement, compared, hashed and printed by that
 * boolean alone.
 */
package unnamed;

public final class UpdateAgreementState implements UserIntent {
    public final boolean checked;

    public UpdateAgreementState(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : !(other instanceof UpdateAgreementState) ? false : this.checked == ((UpdateAgreementState) other).checked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked);
    }

    @Override
    public final String toString() {
        // The printed label reads UpdateAgreement, without the State suffix of the class name.
        return StringTemplates.concatBoolean("UpdateAgreement(checked=", ")", this.checked);
    }
}
