package unnamed;

/**
 * A mutable int that lambdas can change from inside.
 */
public final class IntHolder {
    public int element;
}
