/*
 * Fixed-size array of values tied to a coroutine context. push fills it in order, reset rewinds
 * the shared top index, and take then reads the values back in the same order.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ValueStack {
    /**
     * Next slot for both push and take. Neither checks it against values.length, so more than n
     * calls before reset throw ArrayIndexOutOfBoundsException.
     */
    public int top;
    public final CoroutineContext context;
    public Object[] values;

    public ValueStack(CoroutineContext context, int n) {
        Checks.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.values = new Object[n];
    }

    public final void push(Object obj) {
        Object[] items = this.values;
        int index = this.top;
        this.top = index + 1;
        items[index] = obj;
    }

    public final CoroutineContext getContext() {
        return this.context;
    }

    public final void reset() {
        this.top = 0;
    }

    /**
     * Reads forward, not backward: push(a), push(b), reset(), then take gives a and then b.
     */
    public final Object take() {
        Object[] items = this.values;
        int index = this.top;
        this.top = index + 1;
        return items[index];
    }
}
