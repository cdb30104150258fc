/*
 * IllegalArgumentException subclass carrying a message; a null message makes the constructor throw
 * NullPointerException right after super.
 */
package unnamed;

public final class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String str) {
        super(str);
        str.getClass();
    }
}
