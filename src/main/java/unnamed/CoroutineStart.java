/*
 * Start modes for launching a coroutine block, with dispatch choosing a starter by mode. DEFAULT,
 * ATOMIC and UNDISPATCHED pass the block, receiver and completion to their own starter classes.
 * LAZY returns without starting anything, and isLazy reports only that mode.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public final boolean isLazy() {
        return this == LAZY;
    }

    public final <R, T> void dispatch(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Checks.checkParameterIsNotNull(block, "block");
        Checks.checkParameterIsNotNull(completion, "completion");
        switch (this) {
            case DEFAULT:
                CancellableStarter.startCancellable(block, receiver, completion);
                return;
            case ATOMIC:
                AtomicStarter.start(block, receiver, completion);
                return;
            case UNDISPATCHED:
                UndispatchedStarter.start(block, receiver, completion);
                return;
            case LAZY:
                return;
            default:
                throw new UnmatchedBranchException();
        }
    }
}
