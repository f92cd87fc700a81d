/*
 * Binding helpers for a Switch. One installs a checked-change listener, adding an
 * InverseBindingListener notification after it when one is given. The other sets the checked state
 * only when the state differs.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.databinding.InverseBindingListener;

public class SwitchBindings {

    public static void setCheckedListener(Switch view, final CompoundButton.OnCheckedChangeListener listener,
                                          final InverseBindingListener clickListener) {
        if (clickListener == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            // Runs listener first, then clickListener; on this path a null listener throws on the
            // first change.
            view.setOnCheckedChangeListener((button, checked) -> {
                listener.onCheckedChanged(button, checked);
                clickListener.onChange();
            });
        }
    }

    public static void setCheckedSafely(Switch view, Boolean newValue) {
        // Unboxes newValue, so a null Boolean throws here.
        if (newValue.booleanValue() != view.isChecked()) {
            view.setChecked(newValue);
        }
    }
}
