package unnamed;

/**
 * Hears the events of a list's items.
 */
public interface EventObserver<T> {
    void onChanged(T value);
}
