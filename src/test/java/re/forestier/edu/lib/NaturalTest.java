/*
 * Checks Natural with JUnit 5: how values are built and read, in-place addition and subtraction
 * and when they are refused, ordering, equality by value, hashing and cloning. Each test builds
 * fresh values through valueOf. After every refused operation, the test reads the receiver again
 * to confirm its value was left as it was.
 */
package re.forestier.edu.lib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.junit.jupiter.api.Test;

class NaturalTest {
    @Test void makesAndReadsNaturals() {
        assertEquals(7, Natural.valueOf(7).toInt());
        assertEquals(Integer.valueOf(8), Natural.valueOf(Integer.valueOf(8)).toInteger());
        assertEquals("0", new Natural().toString());
        assertEquals(0, Natural.ZERO.toInt());
        assertThrows(IllegalArgumentException.class, () -> Natural.valueOf(-1));
        assertThrows(IllegalArgumentException.class, () -> Natural.valueOf(Integer.valueOf(-1)));
    }

    @Test void adds() {
        Natural n = Natural.valueOf(3);
        n.add(Natural.valueOf(4));
        assertEquals(7, n.toInt());
        // ZERO is a shared constant, so adding to it must be refused; the next line confirms it
        // still reads 0.
        assertThrows(UnsupportedOperationException.class, () -> Natural.ZERO.add(Natural.valueOf(1)));
        assertEquals(0, Natural.ZERO.toInt());
        Natural max = Natural.valueOf(Integer.MAX_VALUE);
        // Integer.MAX_VALUE + 1 would wrap to a negative int, so it must throw ArithmeticException
        // while max keeps its value.
        assertThrows(ArithmeticException.class, () -> max.add(Natural.valueOf(1)));
        assertEquals(Integer.MAX_VALUE, max.toInt());
    }

    @Test void substractsOnlyWhatItHolds() {
        Natural n = Natural.valueOf(5);
        n.substract(Natural.valueOf(3));
        assertEquals(2, n.toInt());
        // The receiver is passed as its own argument: 2 - 2 must give 0 rather than fail.
        n.substract(n);
        assertEquals(0, n.toInt());
        Natural three = Natural.valueOf(3);
        // 3 - 5 would fall below zero, so it is refused and three still reads 3.
        assertThrows(IllegalArgumentException.class, () -> three.substract(Natural.valueOf(5)));
        assertEquals(3, three.toInt());
    }

    @Test void comparesAndSortsAscending() {
        assertTrue(Natural.valueOf(2).compareTo(Natural.valueOf(5)) < 0);
        assertEquals(0, Natural.valueOf(5).compareTo(Natural.valueOf(5)));
        assertTrue(Natural.valueOf(5).compareTo(Natural.valueOf(2)) > 0);
        List<Natural> list = new ArrayList<>(List.of(Natural.valueOf(5), Natural.valueOf(1), Natural.ZERO));
        Collections.sort(list);
        // Collections.sort orders through compareTo, and each element prints as its digits, giving
        // ascending order.
        assertEquals("[0, 1, 5]", list.toString());
    }

    @Test void equalsByValue() {
        assertEquals(Natural.valueOf(4), Natural.valueOf(4));
        assertNotEquals(Natural.valueOf(4), Natural.valueOf(5));
        assertEquals(Natural.ZERO, Natural.valueOf(0));
        assertFalse(Natural.valueOf(0).equals(null));
        // equals(0) receives a boxed Integer, not a Natural, so it must be false even though the
        // number matches.
        assertFalse(Natural.valueOf(0).equals(0));
    }

    @Test void equalNaturalsHashAlike() {
        // The two valueOf(3) collapse into one entry only if equal values hash alike, giving size
        // 2.
        assertEquals(2, new HashSet<>(List.of(Natural.valueOf(3), Natural.valueOf(4), Natural.valueOf(3))).size());
        assertTrue(new HashSet<>(List.of(Natural.ZERO)).contains(Natural.valueOf(0)));
        Map<Natural, String> map = new HashMap<>(Map.of(Natural.valueOf(11), "eleven"));
        assertEquals("eleven", map.get(Natural.valueOf(11)));
    }

    @Test void cloneIsASeparateEqualCopy() {
        Natural original = Natural.valueOf(6);
        Natural copy = (Natural) original.clone();
        assertEquals(original, copy);
        // Changing the copy must leave the original at 6, so the clone cannot share its value with
        // it.
        copy.add(Natural.valueOf(1));
        assertEquals(6, original.toInt());
    }

    @Test void refusesNullArgument() {
        // A null argument must fail with AssertionError, not IllegalArgumentException.
        assertThrows(AssertionError.class, () -> Natural.valueOf(1).add(null));
    }
}
