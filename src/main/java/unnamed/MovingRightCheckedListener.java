/*
 * Switch listener that copies the checked state into the shared MovementState's movingRight flag
 * and leaves the moving and enabled flags untouched.
 */
package unnamed;

import android.widget.CompoundButton;

public final class MovingRightCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MovementState movementState;

    public MovingRightCheckedListener(MovementState state) {
        this.movementState = state;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.movementState.getMovingRight().set(isChecked);
    }
}
