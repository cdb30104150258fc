/*
 * Layout token for a spacing value, built from a DecimalValue. The constructor passes LayoutToken
 * the default spec, then 2 for ZERO and 1 for any other type, then Integer 2 only for SPACE and
 * null otherwise. Equality and hash depend only on the type, compared by identity.
 */
package unnamed;

public final class SpaceToken extends LayoutToken {
    public final DecimalValue spaceType;

    public SpaceToken(DecimalValue type) {
        super(LayoutDefaults.defaultSpec, type == DecimalValue.ZERO ? 2 : 1, type == DecimalValue.SPACE ? Integer.valueOf(2) : null);
        this.spaceType = type;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof SpaceToken && this.spaceType == ((SpaceToken)object).spaceType;
    }

    @Override
    public final int hashCode() {
        return this.spaceType.hashCode();
    }
}
