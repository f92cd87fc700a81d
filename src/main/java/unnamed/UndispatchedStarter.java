package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class UndispatchedStarter {
    /**
     * Runs block at once on the calling thread, in the thread context of the completion's context,
     * up to its first suspension. A result or failure reached without suspending goes to the
     * completion here; after a suspension the block resumes it itself.
     */
    public static <R, T> void start(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        CoroutineContext context = completion.getContext();
        Object value;
        try {
            Object oldValues = ThreadContextKt.updateThreadContext(context, null);
            try {
                value = block.invoke(receiver, completion);
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldValues);
            }
        } catch (Throwable e) {
            completion.resumeWith(ResultKt.createFailure(e));
            return;
        }
        if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(value);
        }
    }
}
