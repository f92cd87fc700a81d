/*
 * Checks that ChildCompletion is cancellable when its job, or a job up that job's parent chain,
 * is: `quiet` refuses but its parent `root` accepts, while a null job and a completion built on
 * that orphan give false.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChildCompletionTest {
    @Test
    public void isCancellableWhenAJobUpItsParentChainIs() {
        JobBase root = new JobBase(true);
        JobBase quiet = new JobBase(true) {
            @Override
            public boolean isCancellable() {
                return false;
            }
        };
        quiet.initParentJob(root);
        assertTrue(new ChildCompletion(root).isCancellable());
        assertTrue(new ChildCompletion(quiet).isCancellable());
        ChildCompletion orphan = new ChildCompletion(null);
        assertFalse(orphan.isCancellable());
        assertFalse(new ChildCompletion(orphan).isCancellable());
    }
}
