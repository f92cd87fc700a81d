/*
 * Shared coroutine dispatcher built on Scheduler. The static block creates INSTANCE and derives
 * dispatcher from it, passing the kotlinx.coroutines.io.parallelism property with a default from
 * IntBounds.coerce over 64 and the processor count. close always throws, so this instance cannot
 * be shut down.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcher extends Scheduler {
    public static final CoroutineDispatcher dispatcher;
    public static final DefaultDispatcher INSTANCE;

    public final CoroutineDispatcher getDispatcher() {
        return dispatcher;
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("DefaultDispatcher cannot be closed");
    }

 @Override
    public String toString() {
        return "DefaultDispatcher";
    }

    static {
        DefaultDispatcher instance = new DefaultDispatcher();
        INSTANCE = instance;
        dispatcher = instance.createDispatcher(SystemPropsKt.systemIntProperty("kotlinx.coroutines.io.parallelism", IntBounds.coerce(64, SystemPropsKt.getAVAILABLE_PROCESSORS()), 0, 0, 12, null));
    }

    public DefaultDispatcher() {
        super(0, 0, null, 7, null);
    }
}
