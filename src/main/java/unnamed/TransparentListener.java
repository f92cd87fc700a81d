/*
 * Slider listener that writes the slider value, truncated to an int, into the transparent level of
 * its ShadeSettings; the fromUser flag is not checked.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public final class TransparentListener implements Slider.OnChangeListener {
 public final ShadeSettings shadeSettings;

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
       Checks.checkNotNull(slider, "slider");
       shadeSettings.getTransparent().set((int)value);
    }

    public TransparentListener(ShadeSettings shadeSettings) {
        this.shadeSettings = shadeSettings;
    }
}
