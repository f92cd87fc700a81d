/*
 * Switch listener that sets the shared MovementState's moving flag and makes the direction switch
 * and speed control enabled exactly when moving is on.
 */
package unnamed;

import android.widget.CompoundButton;

public final class MovingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MovementState movementState;

    public MovingCheckedListener(MovementState state) {
        this.movementState = state;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.movementState.getMoving().set(isChecked);
        this.movementState.getMovingRightEnabled().set(isChecked);
        this.movementState.getSpeedEnabled().set(isChecked);
    }
}
