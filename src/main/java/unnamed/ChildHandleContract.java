package unnamed;

/**
 * The handle through which a child job reaches its parent.
 */
public interface ChildHandleContract {
}
