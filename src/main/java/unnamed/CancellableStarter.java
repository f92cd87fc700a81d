package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class CancellableStarter {
    /**
     * Creates the coroutine of block and resumes it through the dispatcher of the completion's
     * context. When the context's job is no longer active the block does not run: it is resumed with
     * the job's cancellation exception, which goes on to the completion.
     */
    public static <R, T> void startCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Job job = completion.getContext().get(Job.Key);
        IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion))
                .resumeWith(job != null && !job.isActive() ? ResultKt.createFailure(job.getCancellationException()) : Unit.INSTANCE);
    }
}
