/*
 * Parses strings in a given radix, 10 by default, into Integer or Long. It returns null instead of
 * throwing on empty input, a lone sign, an invalid digit or overflow. Both parsers share one
 * scheme: an optional leading '+' or '-', then digits gathered as a negative number so the most
 * negative value fits. The sign is flipped at the end for positive results.
 */
package unnamed;

public class StringNumbersKt extends StringNumberConversionsJvm {
    public static final Integer toIntOrNull(String string) {
        Checks.checkNotNullParameter(string, "$this$toIntOrNull");
        return toIntOrNullRadix(string, 10);
    }

    public static final Integer toIntOrNullRadix(String string, int radix) {
        Checks.checkNotNullParameter(string, "$this$toIntOrNull");
        CharDigits.checkRadix(radix);
        int length = string.length();
        if (length == 0) {
            return null;
        }
        boolean negative = false;
        char firstChar = string.charAt(0);
        int min = -Integer.MAX_VALUE;
        int start = 1;
        // A first char sorting below '0' may only be a sign; any other such char, or a sign alone,
        // yields null. A first char at or above '0' is parsed as a digit.
        if (Checks.compare(firstChar, '0') < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                // Only negative input may reach MIN_VALUE; otherwise the floor is -MAX_VALUE, so
                // the final negation cannot overflow.
                min = Integer.MIN_VALUE;
                negative = true;
            } else if (firstChar != '+') {
                return null;
            }
        } else {
            start = 0;
        }
        // Accumulates negatively; the overflow limit is first sized for radix 36 and narrowed to the real radix on demand
        int limitForMaxRadix = -59652323;
        int result = 0;
        for (; start < length; start++) {
            int digit = CharDigits.digitOf(string.charAt(start), radix);
            if (digit < 0) {
                return null;
            }
            // While result stays at or above the radix-36 bound, multiplying cannot overflow for
            // any radix. The first drop below it computes the exact bound min/radix, and a later
            // drop below that means overflow. Example in radix 10 with "2147483648": nine digits
            // give -214748364, which equals min/10. Times 10 gives -2147483640, which is below
            // -2147483647 + 8, so the result is null. With a leading '-', min + 8 is -2147483640,
            // so the digit fits and the result is MIN_VALUE.
            if (result < limitForMaxRadix) {
                if (limitForMaxRadix != -59652323) {
                    return null;
                }
                limitForMaxRadix = min / radix;
                if (result < limitForMaxRadix) {
                    return null;
                }
            }
            result *= radix;
            // Tests result - digit >= min without doing the subtraction, which could itself
            // overflow.
            if (result < min + digit) {
                return null;
            }
            result -= digit;
        }
        // For positive input result is at least -MAX_VALUE, so negating it fits.
        return Integer.valueOf(negative ? result : -result);
    }

    public static final Long toLongOrNull(String string) {
        Checks.checkNotNullParameter(string, "$this$toLongOrNull");
        return toLongOrNullRadix(string, 10);
    }

    public static final Long toLongOrNullRadix(String string, int radix) {
        Checks.checkNotNullParameter(string, "$this$toLongOrNull");
        CharDigits.checkRadix(radix);
        int length = string.length();
        if (length == 0) {
            return null;
        }
        boolean negative = false;
        char firstChar = string.charAt(0);
        // Same scheme as the Integer parser, with long bounds.
        long min = -Long.MAX_VALUE;
        int start = 1;
        if (Checks.compare(firstChar, '0') < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                min = Long.MIN_VALUE;
                negative = true;
            } else if (firstChar != '+') {
                return null;
            }
        } else {
            start = 0;
        }
        // Accumulates negatively; the overflow limit is first sized for radix 36 and narrowed to the real radix on demand
        long limitForMaxRadix = -256204778801521550L;
        long result = 0;
        for (int i = start; i < length; i++) {
            int digit = CharDigits.digitOf(string.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            if (result < limitForMaxRadix) {
                if (limitForMaxRadix != -256204778801521550L) {
                    return null;
                }
                limitForMaxRadix = min / radix;
                if (result < limitForMaxRadix) {
                    return null;
                }
            }
            result *= (long) radix;
            long digitValue = (long) digit;
            // Same overflow-free check as in the Integer parser: result - digitValue must stay at
            // or above min.
            if (result < min + digitValue) {
                return null;
            }
            result -= digitValue;
        }
        return Long.valueOf(negative ? result : -result);
    }
}
