/*
 * Tests CoroutineStart.dispatch with blocks that return at once instead of suspending.
 * `completion` builds a Continuation that records every result passed to `resumeWith`. The first
 * test checks that each non-lazy start passes the block's value to the completion, that a lazy
 * start records nothing, and that a null block is rejected. The second runs against a cancelled
 * Job: DEFAULT resumes with a CancellationException without running the block, while ATOMIC runs
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class CoroutineStartTest {
    static Continuation<Object> completion(CoroutineContext context, List<Object> results) {
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
    }

    @Test
    public void startsHandTheBlockResultToTheCompletionButLazyDoesNotStart() {
        // The block ignores its continuation and returns the receiver with "!" appended, so "go"
        // yields "go!".
        Function2<String, Continuation<? super Object>, Object> block = (receiver, c) -> receiver + "!";
        for (CoroutineStart start : CoroutineStart.values()) {
            List<Object> results = new ArrayList<>();
            start.dispatch(block, "go", completion(EmptyCoroutineContext.INSTANCE, results));
            // The constant's name is the assertion message, so a failure shows which start mode
            // went wrong.
            assertEquals(start.name(), start.isLazy() ? List.of() : List.of("go!"), results);
        }
        assertThrows(IllegalArgumentException.class, () -> CoroutineStart.DEFAULT.dispatch(null, "go", completion(EmptyCoroutineContext.INSTANCE, new ArrayList<>())));
    }

    @Test
    public void defaultStartSkipsTheBlockOfACancelledJobAndAtomicRunsIt() {
        Job job = JobKt.Job(null);
        job.cancel((CancellationException) null);
        List<Object> ran = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        Function2<String, Continuation<? super Object>, Object> block = (receiver, c) -> ran.add(receiver);
        // The cancelled job itself serves as the completion's context, since a Job is a coroutine
        // context element.
        CoroutineStart.DEFAULT.dispatch(block, "default", completion(job, results));
        CoroutineStart.ATOMIC.dispatch(block, "atomic", completion(job, results));
        assertEquals(List.of("atomic"), ran);
        assertTrue(((Result.Failure) results.get(0)).exception instanceof CancellationException);
        // `ran.add` returns true, and ATOMIC hands that value to the completion.
        assertEquals(true, results.get(1));
    }
}
