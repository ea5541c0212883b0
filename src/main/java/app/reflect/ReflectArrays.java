package app.reflect;

import java.lang.reflect.Array;

/**
 * Creates arrays through reflection.
 */
public final class ReflectArrays {
  /**
   * Creates a new array with the specified component type and length.
   *
   * @param componentType the {@code Class} object representing the component type of the new array
   * @param length the length of the new array
   * @return the new array
   * @throws NullPointerException if the specified {@code componentType} parameter is null
   * @throws IllegalArgumentException if componentType is {@link Void#TYPE} or if the number of
   *     dimensions of the requested array instance exceed 255.
   * @throws NegativeArraySizeException if the specified {@code length} is negative
   */
  public static Object newArray(Class<?> componentType, int length) {
    // Array.newInstance takes the component type, not the array type: String.class with length 3
    // gives a String[3], not a String[][].
    return Array.newInstance(componentType, length);
  }
}
