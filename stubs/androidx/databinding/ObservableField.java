/*
 * Stand-in for data binding's runtime (androidx.databinding:databinding-runtime): a value that
 * notifies its callbacks when set to another one.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
