package unnamed;

/**
 * The state of a DispatchedContinuation while no resume is stored.
 */
public final class Uninitialized {
    public static final Symbol value = new Symbol("UNDEFINED");

    public static Object getValue() {
        return value;
    }
}
