/*
 * Slider listener for the lower bound. It stores the truncated value as min and raises max when
 * max is smaller, so each change leaves max at least min. For example, min set to 200 while max is
 * 150 makes max 200.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public final class MinListener implements Slider.OnChangeListener {
 public final ShadeSettings shadeSettings;

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
       Checks.checkNotNull(slider, "slider");
       shadeSettings.getMin().set((int)value);
        if((int)value > shadeSettings.getMax().get()) {
            shadeSettings.getMax().set((int)value);
        }

    }

    public MinListener(ShadeSettings shadeSettings) {
        this.shadeSettings = shadeSettings;
    }
}
