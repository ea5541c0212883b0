package app.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Wraps a constructor of a class.
 */
public final class Instantiator {
	/**
	 * Raw type, so newInstance returns Object and callers must cast the result themselves.
	 */
	private final Constructor constructor;

	/**
	 * Package-private, so only code in app.reflect can create instances directly.
	 */
	Instantiator(final Constructor constructor) {
		this.constructor = constructor;
	}

	/**
	 * Returns the class that declares this constructor.
	 * 
	 * @return the {@code Class} object for the class declaring this constructor
	 */
	public Class getDeclaringClass() {
		return constructor.getDeclaringClass();
	}

	/**
	 * Creates a new instance of the declaring class with the specified arguments.
	 *
	 * @param args arguments to be passed to the constructor
	 * @return the newly created instance
	 * @throws ReflectionException if the arguments are illegal, the class cannot be instantiated,
	 *             the constructor is inaccessible (see {@link #setAccessible}) or the constructor throws
	 */
	public Object newInstance(final Object... args) throws ReflectionException {
		Object instance;
		try {
			// The varargs array is passed straight through; its length and element types must
			// match the constructor's parameters.
			instance = constructor.newInstance(args);

		} catch (IllegalArgumentException e) {
			throw new ReflectionException("Illegal argument(s) supplied to constructor for class: " +
											getDeclaringClass().getName(), e);

		} catch (InstantiationException e){
			throw new ReflectionException("Could not instantiate instance of class: " +
											getDeclaringClass().getName(), e);

		} catch (IllegalAccessException e) {
			throw new ReflectionException("Could not instantiate instance of class: " +
											getDeclaringClass().getName(), e);
		} catch (InvocationTargetException e) {
			// The constructor's own exception is the cause of InvocationTargetException, which
			// becomes this cause; unwrap twice to reach it.
			throw new ReflectionException("Exception occurred in constructor for class: " +
											getDeclaringClass().getName(), e);
		}

		return instance;
	}

	/**
	 * Sets the accessible flag of the underlying constructor.
	 *
	 * @param isAccessible whether this constructor is accessible via reflection
	 */
	public void setAccessible(boolean isAccessible) {
		constructor.setAccessible(isAccessible);
	}
}
