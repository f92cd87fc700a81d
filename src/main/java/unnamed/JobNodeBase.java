package unnamed;

/**
 * A node that belongs to a job.
 */
public abstract class JobNodeBase {
    public ParentJob job;
}
