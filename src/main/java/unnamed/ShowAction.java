/*
 * Item holding one enabled flag; equality, hash and the ShowAction(bool=...) text depend on that
 * flag alone.
 */
package unnamed;

public final class ShowAction implements ShowItem {

    public final boolean enabled;

    public ShowAction(boolean enabled) {

        this.enabled = enabled;
    }

    @Override
    public String toString() {

        return StringFormatterUtil.format("ShowAction(bool=", ")", this.enabled);
    }

    @Override
    public int hashCode() {

        return Boolean.hashCode(this.enabled);
    }

    @Override
    public boolean equals(Object object) {

        if(this != object) {

            if (!(object instanceof ShowAction)) {

                return false;
            }

            boolean ownEnabled = this.enabled;

            // Two distinct instances are equal only when their flags match; e.g. true against true
            // returns true.
            if (ownEnabled != ((ShowAction)object).enabled) {

                return false;
            }
        }
        return true;
    }
}
