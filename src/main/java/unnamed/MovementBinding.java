/*
 * Binds the movement screen's two switches and speed slider to a MovementState. setItem must run
 * first: it stores the state, attaches the state's listeners to the views and asks for a rebind.
 * executeBindings then reads all five observables through item, registering each in its own slot
 * and pushing its value into the matching view.
 */
package unnamed;

import android.view.View;
import android.widget.Switch;

import com.google.android.material.slider.Slider;

/**
 * The movement screen bound to a MovementState: its switches and slider show the state's values
 * and write them back through its listeners. Slots 0-4 follow the state's observables.
 */
public final class MovementBinding extends DirtyFlagBinding {
    public final Switch movingSwitch;
    public final Switch movingRightSwitch;
    public final Slider speedSlider;
    public MovementState item;

    public MovementBinding(View root) {
        // Five slots, one for each observable registered in executeBindings.
        super(root, 5);
        this.movingSwitch = root.findViewById(R.id.movingSwitch);
        this.movingRightSwitch = root.findViewById(R.id.movingRightSwitch);
        this.speedSlider = root.findViewById(R.id.speedSlider);
    }

    public final void setItem(MovementState item) {
        this.item = item;
        SwitchBindings.setCheckedListener(movingSwitch, item.movingListener, null);
        SwitchBindings.setCheckedListener(movingRightSwitch, item.movingRightListener, null);
        SliderBindings.setListener(speedSlider, item.speedListener, null);
        rebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read rather than after, so this pass cannot wipe out a
            // flag raised while it runs.
            dirty = false;
        }
        // Slot numbers must stay inside the five given to the superclass: 0 to 4, one per
        // observable.
        updateRegistration(0, item.moving);
        updateRegistration(1, item.movingRight);
        updateRegistration(2, item.movingRightEnabled);
        updateRegistration(3, item.speed);
        updateRegistration(4, item.speedEnabled);
        SwitchBindings.setCheckedSafely(movingSwitch, item.moving.get());
        SwitchBindings.setCheckedSafely(movingRightSwitch, item.movingRight.get());
        // The direction switch and the speed slider take their enabled state from the state's own
        // flags, not from the moving switch.
        movingRightSwitch.setEnabled(item.movingRightEnabled.get());
        SliderBindings.setValue(speedSlider, item.speed.get());
        speedSlider.setEnabled(item.speedEnabled.get());
    }
}
