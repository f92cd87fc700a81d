package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * The state a resume's result is kept as until its task runs: a value as itself, a failure as a
 * ResultWrapper of its exception.
 */
public final class ResultWrapper {
    public final Throwable cause;

    public ResultWrapper(Throwable cause) {
        this.cause = cause;
    }

    public static Object wrap(Object result) {
        return result instanceof Result.Failure ? new ResultWrapper(((Result.Failure) result).exception) : result;
    }

    /**
     * The result that wrap was given.
     */
    public static Object unwrap(Object state) {
        return state instanceof ResultWrapper ? ResultKt.createFailure(((ResultWrapper) state).cause) : state;
    }
}
