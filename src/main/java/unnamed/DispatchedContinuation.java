/*
 * Wraps a continuation so that resuming it goes through a coroutine dispatcher. resumeWith takes
 * one of three paths. It stores the wrapped result in state and dispatches this task, or it queues
 * the task on the thread's running unconfined event loop, or it resumes the inner continuation
 * right away on the current thread with the context's thread elements in place. takeState gives
 * the stored result to whoever runs the dispatched task and resets state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchedContinuation<T> extends DispatchedTask<T> implements CoroutineStackFrame, Continuation<T> {

  public final CoroutineDispatcher dispatcher;
  public final Continuation<T> continuation;
  public Object state;
  public final Object countOrElement;
  public final CoroutineStackFrame callerFrame;

  public DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation<? super T> continuation) {
    super(0);
    Checks.checkParameterIsNotNull(dispatcher, "dispatcher");
    Checks.checkParameterIsNotNull(continuation, "continuation");
    this.dispatcher = dispatcher;
    this.continuation = (Continuation<T>) continuation;
    // Uninitialized means no result is waiting. When assertions are on, takeState refuses to take
    // this marker.
    this.state = Uninitialized.getValue();
    Continuation<T> frame = this.continuation;
    if (!(frame instanceof CoroutineStackFrame)) {
      frame = null;
    }

    this.callerFrame = (CoroutineStackFrame) frame;
    // Computed once, then passed to updateThreadContext on each direct resume in resumeWith.
    this.countOrElement = ThreadContextKt.countAll(this.getContext());
  }

  @Override
  public CoroutineStackFrame getCallerFrame() {
    return this.callerFrame;
  }

  @Override
  public StackTraceElement getStackTraceElement() {
    return null;
  }

  @Override
  public CoroutineContext getContext() {
    return this.continuation.getContext();
  }

  @Override
  public Continuation<T> getDelegate() {
    return this;
  }

  @Override
  public Object takeState() {
    Object state = this.state;
    if (DebugKt.getASSERTIONS_ENABLED() && state == Uninitialized.getValue()) {
       throw new AssertionError();
    } else {
      this.state = Uninitialized.getValue();
      return state;
    }
  }

  @Override
  public void resumeWith(Object result) {
      CoroutineContext context = this.continuation.getContext();
      Object state = ResultWrapper.wrap(result);
    // First path: the dispatcher wants to run the continuation itself, so the wrapped result is
    // parked in state with resume mode 0 for takeState, and this task is handed over.
    if (this.dispatcher.isDispatchNeeded(context)) {
      this.state = state;
      this.resumeMode = 0;
      this.dispatcher.dispatch(context, this);
    } else {
      EventLoop eventLoop = ThreadLocalEventLoop.eventLoop.get();
      // This thread is already running an unconfined loop, so the task is queued on that loop
      // instead of being resumed inline.
      if (eventLoop.isUnconfinedLoopActive()) {
        this.state = state;
        this.resumeMode = 0;
        eventLoop.dispatchUnconfined(this);
      } else {
         // Last path: this call drives the loop itself. The use count marks the loop as in use,
         // the continuation resumes with the thread context set and then restored, and queued
         // unconfined events are run until none remain. A throwable goes to handleFatalException.
         // The count is decremented on both the normal and the rethrowing exit.
         eventLoop.incrementUseCount(true);

         try {
          CoroutineContext currentContext = this.getContext();
          Object updateState = ThreadContextKt.updateThreadContext(currentContext, this.countOrElement);

          try {
                 this.continuation.resumeWith(result);
          } finally {
                ThreadContextKt.restoreThreadContext(currentContext, updateState);
          }

          do {
          } while(eventLoop.processUnconfinedEvent());
         } catch (Throwable e) {
	    try {
               this.handleFatalException(e, null);
            } catch (Throwable fatal) {
               eventLoop.decrementUseCount(true);
               throw fatal;
            }
         }

         eventLoop.decrementUseCount(true);
      }
    }
  }

  @Override
  public String toString() {
     return "DispatchedContinuation[" + this.dispatcher + ", " + DebugStringsKt.toDebugString(this.continuation) + ']';
  }
}
