package unnamed;

import kotlin.coroutines.Continuation;

public final class DebugStringsKt {
    /**
     * A DispatchedContinuation as its own toString, any other continuation with its identity hash.
     */
    public static String toDebugString(Continuation<?> continuation) {
        return continuation instanceof DispatchedContinuation ? continuation.toString() : continuation + "@" + Integer.toHexString(System.identityHashCode(continuation));
    }
}
