/*
 * Configures r1b from e, passing 2 when e is ZERO and 1 otherwise, then 2 when e is SPACE and null
 * otherwise; equality and hash depend on e only.
 */
package unnamed;

public final class br4 extends r1b {
    public final x77 e;

    public br4(x77 e) {
        super(sna.a, e == x77.ZERO ? 2 : 1, e == x77.SPACE ? 2 : null);
        this.e = e;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof br4) && this.e == ((br4) obj).e;
    }

    @Override
    public final int hashCode() {
        return this.e.hashCode();
    }
}
