package unnamed;

import java.util.ArrayDeque;

/**
 * A thread's loop of in-place resumes: while one runs, the resumes it causes on the same thread
 * wait in the queue and run after it, one by one, instead of nesting.
 */
public final class EventLoop {
    /** Each unconfined use counts 1 << 32, any other use 1. */
    public long useCount;
    public final ArrayDeque<DispatchedTask<?>> unconfinedQueue = new ArrayDeque<>();

    public boolean isUnconfinedLoopActive() {
        return useCount >= 1L << 32;
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += unconfined ? 1L << 32 : 1;
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= unconfined ? 1L << 32 : 1;
    }

    public void dispatchUnconfined(DispatchedTask<?> task) {
        unconfinedQueue.addLast(task);
    }

    /**
     * Runs the first queued task; false when there was none.
     */
    public boolean processUnconfinedEvent() {
        DispatchedTask<?> task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
