/*
 * Slider listener that stores every reported value as the shared speed, casting toward zero so
 * 12.9 becomes 12, whether or not the user made the change.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public final class SpeedChangeListener implements Slider.OnChangeListener {
    public final MovementState movementState;

    public SpeedChangeListener(MovementState state) {
        this.movementState = state;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        Checks.checkNotNullParameter(slider, "slider");
        this.movementState.getSpeed().set((int) value);
    }
}
