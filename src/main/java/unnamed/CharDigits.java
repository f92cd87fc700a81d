package unnamed;

public final class CharDigits {
    private CharDigits() {
    }

    /**
     * Throws IllegalArgumentException for a radix outside 2..36.
     */
    public static void checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
    }

    /**
     * The value of the digit in the given radix, or -1 when it is not one.
     */
    public static int digitOf(char c, int radix) {
        return Character.digit(c, radix);
    }
}
