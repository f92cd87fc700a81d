/*
 * Slider listener that writes the slider value, truncated to an int, into the scatter level of its
 * ShadeSettings, whatever fromUser says.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public final class ScatterListener implements Slider.OnChangeListener {
 public final ShadeSettings shadeSettings;

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
       Checks.checkNotNull(slider, "slider");
       shadeSettings.getScatter().set((int)value);
    }

    public ScatterListener(ShadeSettings shadeSettings) {
        this.shadeSettings = shadeSettings;
    }
}
