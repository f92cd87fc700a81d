package unnamed;

/**
 * A job in a tree of jobs; parentHandle is its link to the parent, null when it has none.
 */
public class JobBase implements ParentJob {
    /** DispatchMarkers' true marker for a job made active, the false one for a new (lazy) job. */
    public Object state;
    public ChildHandleContract parentHandle;

    public JobBase(boolean active) {
        this.state = active ? DispatchMarkers.getTrueMarker() : DispatchMarkers.getFalseMarker();
    }

    /**
     * Attaches this job under parent; a null parent leaves it without one.
     */
    public final void initParentJob(ParentJob parent) {
        if (parent != null) {
            this.parentHandle = parent.attachChild();
        }
    }

    @Override
    public ChildHandleContract attachChild() {
        ChildNode node = new ChildNode();
        node.job = this;
        return node;
    }

    /**
     * Whether this job handles its cancellation itself: true unless a subclass says otherwise.
     */
    public boolean isCancellable() {
        return true;
    }

    /**
     * Whether cancelling may complete this job at once, as it has no body of its own to wait for.
     */
    public boolean isCancelAllowed() {
        return false;
    }
}
