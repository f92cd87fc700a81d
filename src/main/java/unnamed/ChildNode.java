package unnamed;

/**
 * The handle a parent job hands its child; job is the parent.
 */
public final class ChildNode extends JobNodeBase implements ChildHandleContract {
}
