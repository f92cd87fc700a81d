/*
 * Slider listener for the upper bound. It stores the truncated value as max and lowers min when
 * min is larger, so each change leaves min at most max. For example, max set to 100 while min is
 * 150 makes min 100.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public final class MaxListener implements Slider.OnChangeListener {
 public final ShadeSettings shadeSettings;

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
       Checks.checkNotNull(slider, "slider");
       shadeSettings.getMax().set((int)value);
        if((int)value < shadeSettings.getMin().get()) {
            shadeSettings.getMin().set((int)value);
        }

    }

    public MaxListener(ShadeSettings shadeSettings) {
        this.shadeSettings = shadeSettings;
    }
}
