/*
 * Immutable value pairing two text-field states, one for the real name and one for the ID card.
 * Equality, hashing and printing all go by both fields.
 */
package unnamed;

public final class AllUserAuthState {
    public final TextFieldState2 realName;
    public final TextFieldState2 idCard;

    public AllUserAuthState(TextFieldState2 realName, TextFieldState2 idCard) {
        // Both getClass calls throw NullPointerException when either state is null, so neither
        // field is ever null.
        realName.getClass();
        idCard.getClass();
        this.realName = realName;
        this.idCard = idCard;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof AllUserAuthState) && this.realName.equals(((AllUserAuthState) other).realName) && this.idCard.equals(((AllUserAuthState) other).idCard));
    }

    @Override
    public final int hashCode() {
        return this.idCard.hashCode() + (this.realName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AllUserAuthState(realName=" + this.realName + ", idCard=" + this.idCard + ")";
    }
}
