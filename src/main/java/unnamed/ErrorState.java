/*
 * Immutable error item carrying a non-null message; equality, hash and the Error(message=...) text
 * all come from that message alone.
 */
package unnamed;

public final class ErrorState implements ErrorItem {

    public final String message;

    public ErrorState(String message) {

        // Rejecting null here lets equals and hashCode use the message without null checks.
        message.getClass();
        this.message = message;
    }

    @Override
    public boolean equals(Object object) {

        if(this != object) {

            if (object instanceof ErrorState) {

                String ownMessage = this.message;
                if (ownMessage.equals(((ErrorState)object).message)) {

                    return true;
                }
            }
            // Reached for another class or a differing message; the same reference returns true
            // below.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        return this.message.hashCode();
    }

    @Override
    public String toString() {

        return ComposeNodeHelper.concat("Error(message=", this.message, ")");
    }
}
