package unnamed;

/**
 * Marks the synthetic constructors that take a default-argument mask; never instantiated.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
