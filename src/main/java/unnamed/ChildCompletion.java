/*
 * A job that links itself to a parent job at construction and reports itself cancellable only when
 * some ancestor job is cancellable. The ancestry check runs once, in the constructor after
 * initParentJob, and its result is cached in parentCancellable. isCancelAllowed always returns
 * true.
 */
package unnamed;

public class ChildCompletion extends JobBase implements CompletableJobContract {
    public final boolean parentCancellable;

    public ChildCompletion(ParentJob parent) {
        super(true);
        initParentJob(parent);
        // Must come after initParentJob, because the walk starts from parentHandle; later changes
        // to the parent chain do not update the cached value.
        this.parentCancellable = hasCancellableParent();
    }

    @Override
    public boolean isCancellable() {
        return this.parentCancellable;
    }

    @Override
    public boolean isCancelAllowed() {
        return true;
    }

    /**
     * Walks up through ChildNode handles and returns true at the first job whose isCancellable is
     * true. It returns false once a handle is not a ChildNode or a node's job is null. Example: a
     * non-cancellable parent under a cancellable grandparent gives true.
     */
    public final boolean hasCancellableParent() {
        ChildHandleContract parent = this.parentHandle;
        if (!(parent instanceof ChildNode)) {
            parent = null;
        }
        JobNodeBase parentNode = (ChildNode) parent;
        if (parentNode != null) {
            JobBase parentJob = (JobBase) parentNode.job;
            if (parentJob != null) {
                while (!parentJob.isCancellable()) {
                    ChildHandleContract nextParent = parentJob.parentHandle;
                    if (!(nextParent instanceof ChildNode)) {
                        nextParent = null;
                    }
                    JobNodeBase nextHandle = (ChildNode) nextParent;
                    if (nextHandle == null) {
                        return false;
                    }
                    parentJob = (JobBase) nextHandle.job;
                    if (parentJob == null) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
