package unnamed;

/**
 * Each thread's EventLoop, made on first use.
 */
public final class ThreadLocalEventLoop {
    public static final ThreadLocal<EventLoop> eventLoop = ThreadLocal.withInitial(EventLoop::new);
}
