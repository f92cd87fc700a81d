/*
 * Slider listener that stores the slider value, truncated to an int, as the distance of the
 * ShadeSettings it was built with, whatever fromUser says.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public final class DistanceListener implements Slider.OnChangeListener {
 public final ShadeSettings shadeSettings;

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
       Checks.checkNotNull(slider, "slider");
        shadeSettings.getDistance().set((int)value);
    }

    public DistanceListener(ShadeSettings shadeSettings) {
        this.shadeSettings = shadeSettings;
    }
}
