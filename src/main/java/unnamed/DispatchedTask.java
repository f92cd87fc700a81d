package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * A resume handed to a dispatcher. run resumes the delegate's continuation with the state stored
 * before dispatch, in the continuation's thread context.
 */
public abstract class DispatchedTask<T> implements Runnable {
    /** 0: the resume goes through even if the job was cancelled meanwhile (kotlinx's MODE_ATOMIC). */
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract Continuation<T> getDelegate();

    public abstract Object takeState();

    @Override
    public final void run() {
        try {
            DispatchedContinuation<T> delegate = (DispatchedContinuation<T>) getDelegate();
            CoroutineContext context = delegate.continuation.getContext();
            Object oldValues = ThreadContextKt.updateThreadContext(context, delegate.countOrElement);
            try {
                delegate.continuation.resumeWith(ResultWrapper.unwrap(takeState()));
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldValues);
            }
        } catch (Throwable e) {
            handleFatalException(e, null);
        }
    }

    /**
     * Reports a failure of the resume machinery itself (exception; finallyException, if any, from
     * the clean-up after it) to the context's CoroutineExceptionHandler, else to the thread's
     * uncaught-exception handler.
     */
    public final void handleFatalException(Throwable exception, Throwable finallyException) {
        if (finallyException != null) {
            exception.addSuppressed(finallyException);
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getContext(), new Error("Fatal exception in coroutines machinery for " + this, exception));
    }
}
