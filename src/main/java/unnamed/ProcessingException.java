package unnamed;

/**
 * A checked exception that carries only a message, so callers must declare it or catch it.
 */
public final class ProcessingException extends Exception {
	public ProcessingException(String msg) {
		super(msg);
	}
}
