package unnamed;

import kotlin.ranges.RangesKt;

public final class IntBounds {
    /**
     * value, or minimum when value is smaller (Kotlin's coerceAtLeast).
     */
    public static int coerce(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
