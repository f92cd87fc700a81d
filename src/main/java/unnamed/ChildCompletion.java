package unnamed;

public class ChildCompletion extends JobBase implements CompletableJobContract {
    public final boolean parentChainValid;

    public ChildCompletion(ParentJob parent) {
        super(true);
        initParentJob(parent);
        // Computed once, after the parent is attached. The field is final, so isCancellable never
        // reflects later changes up the chain.
        this.parentChainValid = parentsAllCancellable();
    }

    @Override
    public boolean isCancellable() {
        return this.parentChainValid;
    }

    @Override
    public boolean isCancelAllowed() {
        return true;
    }

    /**
     * Walks up through ChildNode handles and returns true at the first job whose isCancellable is
     * true. Returns false when a link is not a ChildNode or has no job.
     */
    public final boolean parentsAllCancellable() {
        ChildHandleContract parent = this.parentHandle;
        if (!(parent instanceof ChildNode)) {
            parent = null;
        }
        JobNodeBase cancellableParent = (ChildNode) parent;
        if (cancellableParent != null) {
            JobBase cancellable = (JobBase) cancellableParent.job;
            if (cancellable != null) {
                while (!cancellable.isCancellable()) {
                    ChildHandleContract nextParent = cancellable.parentHandle;
                    if (!(nextParent instanceof ChildNode)) {
                        nextParent = null;
                    }
                    JobNodeBase nextHandle = (ChildNode) nextParent;
                    if (nextHandle == null) {
                        return false;
                    }
                    cancellable = (JobBase) nextHandle.job;
                    if (cancellable == null) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
