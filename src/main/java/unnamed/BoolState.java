/*
 * An ObservableBoolean that data binding can watch, starting at the value given.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

public class BoolState extends ObservableBoolean {
    public BoolState(boolean value) {
        super(value);
    }
}
