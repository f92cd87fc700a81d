package unnamed;

/**
 * A job that its owner completes, not a body that finishes.
 */
public interface CompletableJobContract {
}
