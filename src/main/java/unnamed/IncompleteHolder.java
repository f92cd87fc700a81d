package unnamed;

/**
 * Boxes an Incomplete value so that it is not taken for an incomplete state.
 */
public final class IncompleteHolder {
    public final Incomplete cause;

    public IncompleteHolder(Incomplete cause) {
        this.cause = cause;
    }
}
