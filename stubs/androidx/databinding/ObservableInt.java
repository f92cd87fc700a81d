/*
 * Stand-in for data binding's runtime (androidx.databinding:databinding-runtime): an int that
 * notifies its callbacks when set to another value.
 */
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
