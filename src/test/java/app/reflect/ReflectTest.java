/*
 * Checks that Instantiator builds an object through the constructor it is given, and that each
 * kind of reflective failure reaches the caller as a ReflectionException whose cause is the
 * original exception; also checks that ReflectArrays makes an array of the requested type and
 * length.
 */
package app.reflect;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class ReflectTest {

    @Test
    void instantiatorMakesAnInstanceAndWrapsEachConstructorFailure() throws Exception {
        assertEquals("ghost", new Instantiator(StringBuilder.class.getConstructor(String.class)).newInstance("ghost").toString());

        Instantiator integer = new Instantiator(Integer.class.getConstructor(String.class));
        // An Integer passed where a String is expected makes the reflective call throw
        // IllegalArgumentException.
        assertInstanceOf(IllegalArgumentException.class, assertThrows(ReflectionException.class, () -> integer.newInstance(7)).getCause());
        // Integer("x") throws NumberFormatException, which reflection wraps in
        // InvocationTargetException before Instantiator wraps it again.
        Throwable thrown = assertThrows(ReflectionException.class, () -> integer.newInstance("x")).getCause();
        assertInstanceOf(InvocationTargetException.class, thrown);
        assertInstanceOf(NumberFormatException.class, thrown.getCause());
        // InputStream is abstract, so its constructor cannot make an instance.
        assertInstanceOf(InstantiationException.class, assertThrows(ReflectionException.class,
                () -> new Instantiator(InputStream.class.getConstructor()).newInstance()).getCause());
        // Collections has only a private constructor, and it is not made accessible here.
        assertInstanceOf(IllegalAccessException.class, assertThrows(ReflectionException.class,
                () -> new Instantiator(Collections.class.getDeclaredConstructor()).newInstance()).getCause());
    }

    @Test
    void reflectArraysMakesAnArrayOfTheGivenTypeAndLength() {
        assertEquals(3, ((String[]) ReflectArrays.newArray(String.class, 3)).length);
    }
}
