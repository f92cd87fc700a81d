package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * A dispatcher over a pool of daemon threads: a thread starts when no idle one is free, up to
 * maxPoolSize, and stops after a minute idle. Its own dispatches are CPU work and share
 * corePoolSize threads; each dispatcher from createDispatcher takes up to its parallelism.
 */
public class Scheduler extends CoroutineDispatcher {
    public final ExecutorCoroutineDispatcher pool;
    public final CoroutineDispatcher cpu;

    /**
     * Kotlin's default-argument constructor: mask bits 1, 2 and 4 stand for the defaults of
     * corePoolSize (the processor count, at least 2), maxPoolSize (128 a processor) and
     * schedulerName ("DefaultDispatcher").
     */
    public Scheduler(int corePoolSize, int maxPoolSize, String schedulerName, int mask, ConstructorMarker marker) {
        if ((mask & 1) != 0) {
            corePoolSize = IntBounds.coerce(SystemPropsKt.getAVAILABLE_PROCESSORS(), 2);
        }
        if ((mask & 2) != 0) {
            maxPoolSize = SystemPropsKt.getAVAILABLE_PROCESSORS() * 128;
        }
        String name = (mask & 4) != 0 ? "DefaultDispatcher" : schedulerName;
        this.pool = ExecutorsKt.from(new ThreadPoolExecutor(0, maxPoolSize, 60, TimeUnit.SECONDS, new SynchronousQueue<>(), task -> {
            Thread thread = new Thread(task, name + "-worker");
            thread.setDaemon(true);
            return thread;
        }));
        this.cpu = pool.limitedParallelism(corePoolSize, null);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        cpu.dispatch(context, block);
    }

    /**
     * A dispatcher that runs at most parallelism of its tasks at once on this pool.
     */
    public CoroutineDispatcher createDispatcher(int parallelism) {
        return pool.limitedParallelism(parallelism, null);
    }

    public void close() {
        pool.close();
    }
}
