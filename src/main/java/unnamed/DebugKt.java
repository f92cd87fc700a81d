package unnamed;

public final class DebugKt {
    /**
     * Whether the JVM runs with assertions on for this package (-ea).
     */
    public static boolean getASSERTIONS_ENABLED() {
        return DebugKt.class.desiredAssertionStatus();
    }
}
