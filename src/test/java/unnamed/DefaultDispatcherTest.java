/*
 * Runs a FutureTask through `DefaultDispatcher.INSTANCE` and one through its `dispatcher` field,
 * reads the name of the thread each ran on, and checks that the dispatcher refuses `close`.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class DefaultDispatcherTest {
    @Test
    public void runsWorkOnItsPoolAndCannotBeClosed() throws Exception {
        FutureTask<String> plain = new FutureTask<>(() -> Thread.currentThread().getName());
        FutureTask<String> io = new FutureTask<>(() -> Thread.currentThread().getName());
        DefaultDispatcher.INSTANCE.dispatch(EmptyCoroutineContext.INSTANCE, plain);
        DefaultDispatcher.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, io);
        // `get` waits up to ten seconds. The thread name must be exactly
        // "DefaultDispatcher-worker", with no suffix.
        assertEquals("DefaultDispatcher-worker", plain.get(10, TimeUnit.SECONDS));
        assertEquals("DefaultDispatcher-worker", io.get(10, TimeUnit.SECONDS));
        assertThrows(UnsupportedOperationException.class, DefaultDispatcher.INSTANCE::close);
    }
}
