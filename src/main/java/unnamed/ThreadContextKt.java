package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

/**
 * Sets the values of a context's ThreadContextElements on the running thread for a resume, and
 * puts the thread's old values back after it.
 */
public final class ThreadContextKt {
    /** The old state when the context has no ThreadContextElement. */
    public static final Symbol noThreadElements = new Symbol("NO_THREAD_ELEMENTS");

    /**
     * 0 when the context has no ThreadContextElement, the element when it has one, else their count.
     */
    public static Object countAll(CoroutineContext context) {
        return context.fold((Object) 0, (countOrElement, element) -> {
            if (!(element instanceof ThreadContextElement)) {
                return countOrElement;
            }
            int count = countOrElement instanceof Integer ? (Integer) countOrElement : 1;
            return count == 0 ? element : (Object) (count + 1);
        });
    }

    /**
     * Sets the elements' values and returns the old ones: as they are for one element, on a
     * ValueStack for several. countOrElement is countAll's answer, or null to work it out here.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = countAll(context);
        }
        if (countOrElement instanceof Integer) {
            int count = (Integer) countOrElement;
            return count == 0 ? noThreadElements : context.fold(new ValueStack(context, count), (stack, element) -> {
                if (element instanceof ThreadContextElement) {
                    stack.push(((ThreadContextElement<?>) element).updateThreadContext(stack.getContext()));
                }
                return stack;
            });
        }
        return ((ThreadContextElement<?>) countOrElement).updateThreadContext(context);
    }

    /**
     * Puts back the old values that updateThreadContext returned, element by element in the same
     * order.
     */
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        if (oldState == noThreadElements) {
            return;
        }
        if (oldState instanceof ValueStack) {
            ValueStack stack = (ValueStack) oldState;
            stack.reset();
            context.fold(stack, (s, element) -> {
                if (element instanceof ThreadContextElement) {
                    ((ThreadContextElement<Object>) element).restoreThreadContext(s.getContext(), s.take());
                }
                return s;
            });
            return;
        }
        ThreadContextElement<Object> element = context.fold(null, (found, e) -> found != null || !(e instanceof ThreadContextElement) ? found : (ThreadContextElement<Object>) e);
        element.restoreThreadContext(context, oldState);
    }
}
