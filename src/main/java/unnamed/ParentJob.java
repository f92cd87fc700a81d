package unnamed;

/**
 * A job that other jobs attach to as children.
 */
public interface ParentJob {
    /**
     * The handle a new child keeps to reach this job.
     */
    ChildHandleContract attachChild();
}
