/*
 * Plain JUnit tests of the string-to-number helpers and of readBytes. Valid input parses,
 * including an optional sign and the exact limits of each type. Empty input, a sign alone,
 * non-digits and out-of-range values give null.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class StringNumbersKtTest {
    @Test
    public void parsesIntsAndLongs() {
        assertEquals(Integer.valueOf(123), StringNumbersKt.toIntOrNull("123"));
        assertEquals(Integer.valueOf(-42), StringNumbersKt.toIntOrNull("-42"));
        assertEquals(Integer.valueOf(7), StringNumbersKt.toIntOrNull("+7"));
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), StringNumbersKt.toIntOrNull("-2147483648"));
        assertEquals(Integer.valueOf(Integer.MAX_VALUE), StringNumbersKt.toIntOrNull("2147483647"));
        assertEquals(Integer.valueOf(255), StringNumbersKt.toIntOrNullRadix("ff", 16));
        assertEquals(Long.valueOf(Long.MIN_VALUE), StringNumbersKt.toLongOrNull("-9223372036854775808"));
        assertEquals(Long.valueOf(Long.MAX_VALUE), StringNumbersKt.toLongOrNull("9223372036854775807"));
    }

    @Test
    public void invalidInputGivesNull() {
        // One past either int limit, and an 11-digit value, must give null rather than wrap
        // around.
        for (String s : new String[]{"", "-", "+", "12a", "*1", "2147483648", "-2147483649", "99999999999"}) {
            assertNull(s, StringNumbersKt.toIntOrNull(s));
        }
        for (String s : new String[]{"", "-", "1x", "9223372036854775808", "-9223372036854775809"}) {
            assertNull(s, StringNumbersKt.toLongOrNull(s));
        }
        // The digit 2 is not valid in radix 2, so the result is null.
        assertNull(StringNumbersKt.toIntOrNullRadix("2", 2));
    }

    @Test
    public void radixOutsideTwoToThirtySixIsRefused() {
        // A radix outside 2 to 36 throws instead of returning null.
        assertThrows(IllegalArgumentException.class, () -> StringNumbersKt.toIntOrNullRadix("1", 37));
        assertThrows(IllegalArgumentException.class, () -> StringNumbersKt.toLongOrNullRadix("1", 1));
    }

    @Test
    public void readBytesReturnsTheWholeStream() {
        // 20000 bytes, each set to i*31 truncated to a byte, so a lost or reordered chunk of the
        // stream would change the array.
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 31);
        }
        assertArrayEquals(data, StreamsKt.readBytes(new ByteArrayInputStream(data)));
    }
}
