package app.reflect;

/**
 * Thrown when a reflective operation fails.
 */
public class ReflectionException extends Exception {

	/**
	 * Creates a new exception with the specified message and cause.
	 */
	public ReflectionException(final String reason, final Throwable cause) {
		// Checked, so callers must catch or declare it; the cause is kept.
		super(reason, cause);
	}

}
