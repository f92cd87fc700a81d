/*
 * Tests DispatchedContinuation with a TestDispatcher that only queues tasks, and whose flag
 * decides whether dispatching is needed. `continuation` wraps a delegate that records both thread
 * locals at the moment it resumes, then passes the result to a body. The first test checks that
 * resuming either goes through the queued task or runs in place, with the context's thread-local
 * values installed and restored afterwards. The second checks that a resume made during another
 * in-place resume runs after it returns, and that a throwing delegate reaches the context's
 * CoroutineExceptionHandler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.ThreadContextElementKt;
import org.junit.Test;

public class DispatchedContinuationTest {
    /**
     * `needed` decides `isDispatchNeeded`. `dispatch` only stores the Runnable, so the test runs
     * it explicitly.
     */
    static class TestDispatcher extends CoroutineDispatcher {
        boolean needed;
        final List<Runnable> tasks = new ArrayList<>();

        @Override
        public boolean isDispatchNeeded(CoroutineContext context) {
            return needed;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            tasks.add(block);
        }
    }

    /**
     * "a" and "b" are what the thread sees outside any continuation's context.
     */
    final ThreadLocal<String> first = ThreadLocal.withInitial(() -> "a");
    final ThreadLocal<String> second = ThreadLocal.withInitial(() -> "b");
    final TestDispatcher dispatcher = new TestDispatcher();
    final List<Object> seen = new ArrayList<>();

    DispatchedContinuation<Object> continuation(CoroutineContext context, Consumer<Object> body) {
        return new DispatchedContinuation<>(dispatcher, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                // Records the thread-local values at resume time, showing which context elements
                // were installed.
                seen.add(first.get() + second.get());
                body.accept(result);
            }
        });
    }

    @Test
    public void resumesThroughTheDispatcherOrInPlaceWithItsThreadContext() {
        // The context installs "1" and "2" in the two thread locals and contains the test
        // dispatcher.
        CoroutineContext context = ThreadContextElementKt.asContextElement(first, "1")
                .plus(ThreadContextElementKt.asContextElement(second, "2")).plus(dispatcher);
        List<Object> results = new ArrayList<>();
        DispatchedContinuation<Object> continuation = continuation(context, results::add);
        IllegalStateException failure = new IllegalStateException();
        dispatcher.needed = true;
        continuation.resumeWith(ResultKt.createFailure(failure));
        // Nothing is delivered until the queued task runs.
        assertEquals(List.of(), results);
        dispatcher.tasks.get(0).run();
        dispatcher.needed = false;
        continuation.resumeWith("in place");
        assertSame(failure, ((Result.Failure) results.get(0)).exception);
        assertEquals("in place", results.get(1));
        assertEquals(List.of("12", "12"), seen);
        // Only one task was queued, so the second resume ran in place without dispatching.
        assertEquals(1, dispatcher.tasks.size());
        // Both thread locals are back to their initial values after each resume.
        assertEquals("ab", first.get() + second.get());
    }

    @Test
    public void inPlaceResumesQueueWhileOneRunsAndFailuresGoToTheHandler() {
        List<Throwable> reported = new ArrayList<>();
        class Handler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            Handler() {
                super(CoroutineExceptionHandler.Key);
            }

            @Override
            public void handleException(CoroutineContext context, Throwable exception) {
                reported.add(exception);
            }
        }
        // Only `first` gets a context element here, so `second` keeps "b", and every recorded
        // entry is "1b".
        CoroutineContext context = ThreadContextElementKt.asContextElement(first, "1").plus(new Handler());
        List<Object> results = new ArrayList<>();
        DispatchedContinuation<Object> inner = continuation(context, results::add);
        continuation(context, result -> {
            inner.resumeWith("inner");
            results.add(result);
        }).resumeWith("outer");
        // The inner resume, made from inside the outer body, is delivered only after the outer
        // body has added its own result.
        assertEquals(List.of("outer", "inner"), results);
        IllegalStateException failure = new IllegalStateException();
        continuation(context, result -> {
            throw failure;
        }).resumeWith("fails");
        // The handler receives an exception wrapping the thrown failure as its cause, and
        // `resumeWith` returns normally to the caller.
        assertSame(failure, reported.get(0).getCause());
        assertEquals("a", first.get());
        // A later in-place resume still works after a failure.
        inner.resumeWith("after");
        assertEquals(List.of("outer", "inner", "after"), results);
        // Four resumes were recorded: outer, inner, fails and after.
        assertEquals(List.of("1b", "1b", "1b", "1b"), seen);
    }
}
