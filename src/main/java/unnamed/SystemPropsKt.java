package unnamed;

public final class SystemPropsKt {
    public static int getAVAILABLE_PROCESSORS() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The system property as an int, or defaultValue when it is not set; a value that is not a
     * number in minValue..maxValue is an error. Kotlin's default-argument form: mask bit 4 stands
     * for minValue 1, bit 8 for maxValue Integer.MAX_VALUE.
     */
    public static int systemIntProperty(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        if ((mask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        String value = System.getProperty(propertyName);
        if (value == null) {
            return defaultValue;
        }
        Integer parsed = StringNumbersKt.toIntOrNull(value);
        if (parsed == null || parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + propertyName + "' should be in " + minValue + ".." + maxValue + ", but is '" + value + "'");
        }
        return parsed;
    }
}
