/*
 * An ObservableInt that can be subclassed, started with a given value.
 */
package unnamed;

import androidx.databinding.ObservableInt;

public class IntObservable extends ObservableInt {
    public IntObservable(int value) {
        super(value);
    }
}
