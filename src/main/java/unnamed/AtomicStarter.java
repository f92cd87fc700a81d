package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;

public final class AtomicStarter {
    /**
     * Starts block through the dispatcher of the completion's context; it runs even when its job is
     * cancelled before it starts.
     */
    public static <R, T> void start(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        ContinuationKt.startCoroutine(block, receiver, completion);
    }
}
